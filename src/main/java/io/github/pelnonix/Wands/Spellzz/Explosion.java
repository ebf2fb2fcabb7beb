/*
 * Casts a small fireball whose flight is marked by yellow and orange burst fireworks from a task
 * that runs at once and then every two ticks. When the fireball stops being valid, the task
 * creates an explosion of power 5 at its last position, adds a large firework and particles there,
 * and cancels itself.
 */
package io.github.pelnonix.Wands.Spellzz;

import io.github.pelnonix.Wands.Effects.FireworkEffectPlayer;
import io.github.pelnonix.Wands.Effects.ParticleEffects;
import io.github.pelnonix.Wands.Main;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.scheduler.BukkitRunnable;

public class Explosion {

	Main plugin;
	FireworkEffectPlayer fplayer = new FireworkEffectPlayer();
	public Explosion(Main plugin){
		this.plugin = plugin;
	}
	
	public void Explode(final Player player){
		final SmallFireball ball = player.launchProjectile(SmallFireball.class);
		   new BukkitRunnable() {
			    public void run() {
			    	
			       if(!ball.isValid()){
			    	   // Power 5 is above the 4 of a TNT block.
			    	   ball.getWorld().createExplosion(ball.getLocation(), 5);
			    	   try {
					            fplayer.playFirework(ball.getWorld(), ball.getLocation(), FireworkEffect.builder()
					                    .withColor(Color.YELLOW).withColor(Color.ORANGE).with(FireworkEffect.Type.BALL_LARGE)
					                    .withTrail().flicker(true).build());
					            ParticleEffects.ANGRY_VILLAGER.display(ball.getLocation(), 1, 1F, 1F, 1F, 10F, 20);
					        } catch (IllegalArgumentException e) {
					            e.printStackTrace();
					        } catch (Exception e) {
					            e.printStackTrace();
					        }
			            // Cancelling stops the task, so the explosion happens once rather than
			            // every two ticks.
			            cancel();
		          } else {
		          try {
	            fplayer.playFirework(ball.getWorld(), ball.getLocation(), FireworkEffect.builder()
	                    .withColor(Color.YELLOW).withColor(Color.ORANGE).with(FireworkEffect.Type.BURST).flicker(true).trail(false).build());

	        } catch (IllegalArgumentException e) {
	            e.printStackTrace();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
		          }
			    	
			    }
			}.runTaskTimer(plugin, 0, 2);
	}
}
