// Stand-in for the Bukkit server, not Bukkit.
package standin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

/**
 * A thing in the flat world. A launched one moves by its velocity each tick, falling with gravity,
 * and lands where it reaches the ground: it leaves the world there.
 */
class Body implements Entity {
	static final double GRAVITY = 0.03;
	final FlatWorld world;
	final String name;
	Location location;
	boolean valid = true;
	Body shooter;
	double vx;
	double vy;

	Body(FlatWorld world, String name, Location location) {
		this.world = world;
		this.name = name;
		this.location = location;
	}

	/**
	 * Hands this body to the plugin as the Bukkit type it asked for.
	 */
	@SuppressWarnings("unchecked")
	<T> T as(Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> method.invoke(this, args));
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return world;
	}

	public boolean isValid() {
		return valid;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Body body : world.bodies) {
			Location at = body.location;
			if (body != this && Math.abs(at.getX() - location.getX()) <= x && Math.abs(at.getY() - location.getY()) <= y
					&& Math.abs(at.getZ() - location.getZ()) <= z) {
				near.add(body);
			}
		}
		return near;
	}

	void tick() {
		vy -= GRAVITY;
		double y = location.getY() + vy;
		double part = y > 0 ? 1 : location.getY() / (location.getY() - y);
		location = new Location(world, location.getX() + vx * part, Math.max(y, 0), location.getZ());
		if (y <= 0) {
			valid = false;
			world.bodies.remove(this);
			world.say(name + " landed at " + location);
			if (name.equals("EnderPearl")) {
				shooter.location = location;
				world.say(shooter.name + " teleported to " + location);
			}
		}
	}
}
