// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends LivingEntity, CommandSender {
	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void setFoodLevel(int value);

	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);
}
