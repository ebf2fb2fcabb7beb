package io.github.pelnonix.Wands.Effects;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Shows a firework effect at a spot at once, with no rocket flying up first.
 */
public class FireworkEffectPlayer {

	public void playFirework(World world, Location location, FireworkEffect effect) {
		Firework firework = world.spawn(location, Firework.class);
		FireworkMeta meta = firework.getFireworkMeta();
		meta.addEffect(effect);
		firework.setFireworkMeta(meta);
		firework.detonate();
	}
}
