// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.entity;

public interface Projectile extends Entity {
}
