// Stand-in for the Bukkit server, not Bukkit.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Firework;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * One flat world with its ground at y = 0. What happens in it is printed, a line each.
 */
class FlatWorld implements World {
	final List<Body> bodies = new ArrayList<Body>();
	final Map<String, OnlinePlayer> players = new LinkedHashMap<String, OnlinePlayer>();
	private final PrintStream out;

	FlatWorld(PrintStream out) {
		this.out = out;
	}

	void say(String line) {
		out.println(line);
	}

	void tick() {
		for (Body body : new ArrayList<Body>(bodies)) {
			body.tick();
		}
	}

	static String particles(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		return "particles " + particle + " at " + location + ", count " + count + ", offset " + offsetX + " " + offsetY + " " + offsetZ + ", speed " + extra;
	}

	public LightningStrike strikeLightning(Location location) {
		say("lightning at " + location);
		return new Body(this, "LightningStrike", location).as(LightningStrike.class);
	}

	/**
	 * Only prints a line and returns true; Bukkit's explosion damages blocks and entities.
	 */
	public boolean createExplosion(Location location, float power) {
		say("explosion at " + location + ", power " + power);
		return true;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		// Always makes a Rocket whatever type is asked, so only Firework or its supertypes cast;
		// Bukkit spawns the requested entity type.
		return type.cast(new Rocket(this, location));
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		say(particles(particle, location, count, offsetX, offsetY, offsetZ, extra));
	}

	public List<Player> getPlayers() {
		return new ArrayList<Player>(players.values());
	}

	static class Rocket extends Body implements Firework {
		private FireworkMeta meta = new Meta();

		Rocket(FlatWorld world, Location location) {
			super(world, "Firework", location);
		}

		public FireworkMeta getFireworkMeta() {
			return meta;
		}

		public void setFireworkMeta(FireworkMeta meta) {
			this.meta = meta;
		}

		public void detonate() {
			valid = false;
			world.say("firework at " + location + ": " + ((Meta) meta).effects);
		}
	}
}
