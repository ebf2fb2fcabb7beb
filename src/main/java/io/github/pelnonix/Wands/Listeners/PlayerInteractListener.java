/*
 * Turns wand clicks into spell actions. A left click casts the spell whose index is stored for the
 * player in the plugin's shared selection map, and a right click moves that index on and tells the
 * player. Both paths require the held item to equal a freshly built wand and the player to have
 * the use permission. Other actions, such as physical triggers, are ignored.
 */
package io.github.pelnonix.Wands.Listeners;

import io.github.pelnonix.Wands.Main;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener {
	
	Main plugin;
  public PlayerInteractListener(Main Main) {
    this.plugin = Main;
  }
  
  
  
  @EventHandler
  public void onPlayerInteractEvent(PlayerInteractEvent event){
    
    final Player player = event.getPlayer();
    
   if(event.getAction() == Action.LEFT_CLICK_BLOCK ||event.getAction() == Action.LEFT_CLICK_AIR){
    // ItemStack equality compares amount as well as type and meta, so a stack of more than one
    // wand, or a renamed rod, does not count as the wand.
    if(player.getItemInHand().equals(plugin.buildWand())){
	    if(player.hasPermission("wands+.use")){
	    	 // Players with no map entry get nothing; entries are added by the join listener and
	    	 // at plugin start.
	    	 if(plugin.selectedSpell.containsKey(player.getName())){
			       switch(plugin.selectedSpell.get(player.getName())){
			       case 0: plugin.DiscoThunder.DiscoAndThunder(player);
			       break;
			       case 1: plugin.Confusion.Confuse(player);
			       break;
			       case 2: plugin.Explosion.Explode(player);
			       break;
			       case 3: plugin.Heal.castHeal(player);
			       break;
			       case 4: plugin.Teleport.TeleportPlayer(player);
			       break;
			       }
	    }
	  }
	  else{
		  player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+plugin.getConfig().getString("permissionmessage"));
	  }
	 }
    
    
    
    
        
	}
   if(event.getAction() == Action.RIGHT_CLICK_AIR ||event.getAction() == Action.RIGHT_CLICK_BLOCK){
	   if(player.getItemInHand().equals(plugin.buildWand())){
		    if(player.hasPermission("wands+.use")){
		    	 if(plugin.selectedSpell.containsKey(player.getName())){
				       // Indices cycle 0→1→2→3→4→0, in the same order as the cast switch above;
				       // for example, a player on 4 (teleport) who right-clicks lands on 0, the
				       // disco thunder spell.
				       switch(plugin.selectedSpell.get(player.getName())){
				       case 0: plugin.selectedSpell.put(player.getName(), 1);
				       												player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+"You have selected the confuse spell!");
				       break;
				       case 1: plugin.selectedSpell.put(player.getName(), 2);
				       												player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+"You have selected the explosion spell!");
				       break;
				       case 2: plugin.selectedSpell.put(player.getName(), 3);
				       												player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+"You have selected the heal spell!");
				       break;
				       case 3: plugin.selectedSpell.put(player.getName(), 4);
				       												player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+"You have selected the Teleport spell!");
				       break;
				       case 4: plugin.selectedSpell.put(player.getName(), 0);
				       												player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+"You have selected the DiscoThunder spell!");
				       break;
				       
				       }
				       // The click sound plays for any mapped player, even when the stored index
				       // matched no case.
				       player.playSound(player.getLocation(), Sound.CLICK, 1, 1);
		    }
		  }
		  else{
			  player.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+plugin.getConfig().getString("permissionmessage"));
		  }
		  
	   }
   }

   	
  }

}
