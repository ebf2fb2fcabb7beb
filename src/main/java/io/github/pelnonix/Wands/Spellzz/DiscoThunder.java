/*
 * Casts a small fireball that leaves a firework trail in a new random colour every two ticks,
 * starting at once. When the fireball is no longer valid, lightning strikes at its last position
 * together with a creeper-shaped firework, and the repeating task cancels itself. Each run builds
 * its colour fresh, so the trail colours and the final burst colour are independent.
 */
package io.github.pelnonix.Wands.Spellzz;

import io.github.pelnonix.Wands.Effects.FireworkEffectPlayer;
import io.github.pelnonix.Wands.Main;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.scheduler.BukkitRunnable;

public class DiscoThunder {
	
	Main plugin;
	FireworkEffectPlayer fplayer = new FireworkEffectPlayer();
	public DiscoThunder(Main plugin){
		this.plugin = plugin;
	}
	Color randomCOlor1 = null;
	Color randomCOlor2 = null;
	
	public void DiscoAndThunder(final Player player){
		final SmallFireball ball = player.launchProjectile(SmallFireball.class);
		   new BukkitRunnable() {
			    public void run() {
			        Random colorR = new Random();
			        Random colorB = new Random();
			        Random colorG = new Random();
			        // nextInt(255) gives 0 to 254, so no channel ever reaches 255; for example,
			        // r=254, g=0, b=10 gives a near-red colour.
			        int r = colorR.nextInt(255);
			        int g = colorG.nextInt(255);
			        int b = colorB.nextInt(255);
			        
			        
			        Color randomColor = Color.fromRGB(r, g, b);
			        
			        
			        
			        
			         if (!ball.isValid()) {
			        	 ball.getWorld().strikeLightning(ball.getLocation());
			             try {
						            fplayer.playFirework(ball.getWorld(), ball.getLocation(), FireworkEffect.builder()
						                    .withColor(randomColor).withColor(randomColor).with(FireworkEffect.Type.CREEPER)
						                    .flicker(true).trail(false).build());
						        } catch (IllegalArgumentException e) {
						            e.printStackTrace();
						        } catch (Exception e) {
						            e.printStackTrace();
						        }
			             // Without this cancel the task would keep striking lightning at the same
			             // spot every two ticks.
			             cancel();
		          } else {
		          try {
	            fplayer.playFirework(ball.getWorld(), ball.getLocation(), FireworkEffect.builder()
	                    .withColor(randomColor).withColor(randomColor).with(FireworkEffect.Type.BALL_LARGE).flicker(true).trail(false).build());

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
