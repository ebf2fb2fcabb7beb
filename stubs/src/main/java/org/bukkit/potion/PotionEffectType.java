// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, HEAL
}
