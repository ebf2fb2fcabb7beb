// Stand-in for the Bukkit server, not Bukkit.
package standin;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

/**
 * A player standing on the ground, facing +x. What reaches the player is printed.
 */
class OnlinePlayer extends Body implements Player {
	static final double EYE_HEIGHT = 1.62;
	static final double SPEED = 2;
	private final Collection<String> permissions;
	private ItemStack hand = new ItemStack(Material.AIR);

	OnlinePlayer(FlatWorld world, String name, Location location, Collection<String> permissions) {
		super(world, name, location);
		this.permissions = permissions;
	}

	@Override
	void tick() {
	}

	/**
	 * Always returns true and only prints, whereas Bukkit applies the effect to the player.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		world.say(name + " potion: " + effect);
		return true;
	}

	public <T extends Projectile> T launchProjectile(Class<? extends T> type) {
		// Starts at y 1.62 whatever the player's y and flies along +x, unlike Bukkit, which aims
		// along the player's view.
		Body shot = new Body(world, type.getSimpleName(), new Location(world, location.getX(), EYE_HEIGHT, location.getZ()));
		shot.vx = SPEED;
		shot.shooter = this;
		world.bodies.add(shot);
		world.say(name + " launched " + shot.name + " at " + shot.location);
		return shot.as(type);
	}

	public void sendMessage(String message) {
		world.say(name + " message: " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public String getName() {
		return name;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
		world.say(name + " hand: " + item);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		world.say(name + " sound: " + sound + ", volume " + volume + ", pitch " + pitch);
	}

	public void setFoodLevel(int value) {
		world.say(name + " food level: " + value);
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		world.say(name + " sees " + FlatWorld.particles(particle, location, count, offsetX, offsetY, offsetZ, extra));
	}
}
