/*
 * Casts a confusion spell as a thrown snowball tracked by a repeating task. The task runs at once
 * and then every two ticks, drawing a burst firework at the snowball each time. Once the snowball
 * is no longer valid, as after it hits something, the task applies the area effect and visuals at
 * its last position and cancels itself.
 */
package io.github.pelnonix.Wands.Spellzz;

import io.github.pelnonix.Wands.Effects.FireworkEffectPlayer;
import io.github.pelnonix.Wands.Effects.ParticleEffects;
import io.github.pelnonix.Wands.Main;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Confusion {
	
	Main plugin;
	FireworkEffectPlayer fplayer = new FireworkEffectPlayer();
	
public Confusion(Main plugin){
	this.plugin = plugin;
}

public void Confuse(final Player player){
	final Snowball ball = player.launchProjectile(Snowball.class);
	   new BukkitRunnable() {
		    public void run() {
		        if (!ball.isValid()) {
		        	try {
								ParticleEffects.LARGE_EXPLODE.display(ball.getLocation(), 1F, 1F, 1F, 20F, 20);
							} catch (Exception e1) {
								e1.printStackTrace();
							}
		            // The box reaches 4 blocks along each axis, so the caster is caught too when
		            // standing close; 280 ticks is 14 seconds at 20 ticks per second, and
		            // amplifier 5 is effect level 6.
		            for (Entity entity : ball.getNearbyEntities(4, 4, 4)) { 
		              if (entity instanceof LivingEntity) { 
		             	((LivingEntity) entity).addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 280, 5)); 
		              }
		            }
		             try {
				            fplayer.playFirework(ball.getWorld(), ball.getLocation(), FireworkEffect.builder()
				                    .withColor(Color.RED).withColor(Color.BLACK).with(FireworkEffect.Type.BALL_LARGE)
				                    .withTrail().flicker(true).build());
				             ParticleEffects.ANGRY_VILLAGER.display(ball.getLocation(), 1, 1F, 1F, 1F, 10F, 20);

				        } catch (IllegalArgumentException e) {
				            e.printStackTrace();
				        } catch (Exception e) {
				            e.printStackTrace();
				        }
		            cancel();
		            // Returning skips the trail firework below, which would otherwise fire once
		            // more at the landing spot.
		            return;
		          }
		          try {
		            fplayer.playFirework(ball.getWorld(), ball.getLocation(), FireworkEffect.builder()
		                    .withColor(Color.RED).withColor(Color.BLACK).with(FireworkEffect.Type.BURST).flicker(true).trail(false).build());

		        } catch (IllegalArgumentException e) {
		            e.printStackTrace();
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		      
		    }
		}.runTaskTimer(plugin, 0, 2);
}

}
