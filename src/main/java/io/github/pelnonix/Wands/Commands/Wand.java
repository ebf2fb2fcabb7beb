/*
 * Handles the wand command: a sender with the receive permission who is a player gets a freshly
 * built wand put in their hand, and anyone else gets a message and a false return.
 */
package io.github.pelnonix.Wands.Commands;

import io.github.pelnonix.Wands.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Wand implements CommandExecutor {

	Main plugin;
	
  public Wand(Main Main) {
    this.plugin = Main;  }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equalsIgnoreCase("wand")) { // If the player typed /wand then do the following...

			    // Permission is checked before the sender type, so a console without the
			    // permission sees the permission message, not the player-only one.
			    if(sender.hasPermission("wands+.receive")){
			    if(sender instanceof Player){
			    	final Player player = (Player) sender;

			    	player.setItemInHand(plugin.buildWand());

			    	return true;
		    }
		    else {
			  sender.sendMessage("[Wands+] This is a player command!");
			  return false;
		    }
		  }
     else {
	     sender.sendMessage(ChatColor.RED+"[Wands+] "+ChatColor.GREEN+plugin.getConfig().getString("permissionmessage"));
      return false;
    }

    }
		
		return false; 
	}
	
}
