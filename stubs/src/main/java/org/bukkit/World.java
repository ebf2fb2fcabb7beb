// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;

public interface World {
	LightningStrike strikeLightning(Location location);

	boolean createExplosion(Location location, float power);

	<T extends Entity> T spawn(Location location, Class<T> type);

	void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra);

	List<Player> getPlayers();
}
