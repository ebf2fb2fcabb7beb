// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD
}
