/*
 * Gives each joining player the first spell, index 0, in the shared selection map, but keeps an
 * existing entry so a rejoining player's choice survives while the plugin runs.
 */
package io.github.pelnonix.Wands.Listeners;

import io.github.pelnonix.Wands.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {
	
	Main plugin;
  public PlayerJoinListener(Main Main) {
    this.plugin = Main;
  }
  
  
  
  @EventHandler
  public void onPlayerJoinEvent(PlayerJoinEvent e){
  	Player p = e.getPlayer();
  	if(!plugin.selectedSpell.containsKey(p.getName())){
			plugin.selectedSpell.put(p.getName(), 0);
		}
  }

   	


}
