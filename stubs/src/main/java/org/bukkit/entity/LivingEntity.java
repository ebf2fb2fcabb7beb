// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
	boolean addPotionEffect(PotionEffect effect);

	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
