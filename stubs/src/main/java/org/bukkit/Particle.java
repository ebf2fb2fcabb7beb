// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit;

public enum Particle {
	EXPLOSION_LARGE, VILLAGER_ANGRY, HEART
}
