package io.github.pelnonix.Wands.Effects;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

/**
 * The particles that the spells show, each with its Bukkit particle.
 */
public enum ParticleEffects {
	LARGE_EXPLODE(Particle.EXPLOSION_LARGE), ANGRY_VILLAGER(Particle.VILLAGER_ANGRY), HEART(Particle.HEART);

	private final Particle particle;

	ParticleEffects(Particle particle) {
		this.particle = particle;
	}

	/**
	 * Shows amount particles at the location to the whole world, spread by the offsets.
	 */
	public void display(Location location, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		location.getWorld().spawnParticle(particle, location, amount, offsetX, offsetY, offsetZ, speed);
	}

	/**
	 * The same, shown only to the players within range blocks of the location.
	 */
	public void display(Location location, double range, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		for (Player player : location.getWorld().getPlayers()) {
			if (player.getLocation().distance(location) <= range) {
				player.spawnParticle(particle, location, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}
}
