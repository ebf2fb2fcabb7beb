/*
 * Throws an ender pearl from the player; the game's own pearl handling moves them on landing, with
 * no follow-up task.
 */
package io.github.pelnonix.Wands.Spellzz;

import io.github.pelnonix.Wands.Main;

import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;

public class Teleport {

	Main plugin;
	public Teleport(Main plugin){
		this.plugin = plugin;
	}
	
	public void TeleportPlayer(Player player){
	player.launchProjectile(EnderPearl.class);
	}
}
