// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit;

public enum Sound {
	CLICK
}
