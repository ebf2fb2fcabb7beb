/*
 * Casts a healing snowball that trails heart particles every two ticks while it flies. Once it is
 * no longer valid, every player within 4 blocks on each axis of its last position, the caster
 * included if close, gets an instant health effect and a full hunger bar, and the task cancels
 * itself.
 */
package io.github.pelnonix.Wands.Spellzz;

import io.github.pelnonix.Wands.Effects.ParticleEffects;
import io.github.pelnonix.Wands.Main;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Heal {
	
	Main plugin;
	public Heal(Main plugin){
		this.plugin = plugin;
	}
	
	public void castHeal(final Player player){
		final Snowball ball = player.launchProjectile(Snowball.class);
		   new BukkitRunnable() {
			    public void run() {
			        if (!ball.isValid()) {
			            for (Entity entity : ball.getNearbyEntities(4, 4, 4)) { 
			              // Only players are healed and mobs in range are skipped; food level 20
			              // is the game's maximum.
			              if (entity instanceof Player) { 
			             	((Player) entity).addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 100, 5)); 
			              ((Player) entity).setFoodLevel(20);
			              }
			            }
			            cancel();
			          } else {
			          try {
	            ParticleEffects.HEART.display(ball.getLocation(), 1F, 1F, 1F, 1F, 100);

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
