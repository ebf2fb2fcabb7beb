package io.github.pelnonix.Wands;

import io.github.pelnonix.Wands.Commands.Wand;
import io.github.pelnonix.Wands.Listeners.PlayerInteractListener;
import io.github.pelnonix.Wands.Listeners.PlayerJoinListener;
import io.github.pelnonix.Wands.Spellzz.Confusion;
import io.github.pelnonix.Wands.Spellzz.DiscoThunder;
import io.github.pelnonix.Wands.Spellzz.Explosion;
import io.github.pelnonix.Wands.Spellzz.Heal;
import io.github.pelnonix.Wands.Spellzz.Teleport;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.Configuration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It holds one shared instance of each spell and each player's selected spell
 * index.
 */
public class Main extends JavaPlugin{

	private PlayerInteractListener PlayerInteractListener = new PlayerInteractListener(this);
	private PlayerJoinListener PlayerJoinListener = new PlayerJoinListener(this);
	
	public Confusion Confusion = new Confusion(this);
	public Explosion Explosion = new Explosion(this);
	public DiscoThunder DiscoThunder = new DiscoThunder(this);
	public Heal Heal = new Heal(this);
	public Teleport Teleport = new Teleport(this);
	
	/**
	 * Maps player name to a spell index from 0 to 4. It is only created in onEnable, so the
	 * listeners read it only after enabling.
	 */
	public Map<String, Integer> selectedSpell; 

	// The logger and the debug mode.
	protected static Logger logger = null;
	public static boolean debugMode = false;

	public static boolean readonly = false;

	public static int version = 1;

	// Server
	protected Server server;
	protected PluginManager pm;
	protected PluginConfiguration config;
	protected File dataFolder;

	// This runs when the plugin starts.
	public void onEnable(){		
		
		logger = this.getLogger();
		this.server = this.getServer();
		this.pm = server.getPluginManager();
		this.dataFolder = this.getDataFolder();
		this.dataFolder.mkdirs();

		// Creates a file "config.yml" if it does not exist.
		Configuration configuration = this.getConfig();
		// Default keys missing from config.yml are written out by the saveConfig call below.
		configuration.options().copyDefaults(true);
		this.config = new PluginConfiguration(configuration);
		this.config.plugin = this;
		this.saveConfig();
		
		// Set the debug mode, used to print additional output.
		debugMode = configuration.getBoolean("debug");

		// Register the player interact listener.
		pm.registerEvents(PlayerInteractListener, this);
		// Register the player join listener.
		pm.registerEvents(PlayerJoinListener, this);
		
		// Register commands
		getCommand("wand").setExecutor(new Wand(this));
		
		// The map is rebuilt on every enable, so selections reset. Players already online get no
		// join event, so they are seeded with index 0 here.
		selectedSpell = new HashMap<String, Integer>();
		
		for (Player p : server.getOnlinePlayers()) {
			selectedSpell.put(p.getName(), 0);
		}
		
		// Start message.
		log("Wands+ version " + this.getDescription().getVersion() + " has been enabled!");
	}

	// Print a message when the plugin is disabled.
	public void onDisable(){
		
		// Print message.
		log("Wands+ " + this.getDescription().getVersion() + " has been disabled!");

	}
	
	// Send a message to the console
  public static void log(String msg) {
    // logger is only assigned in onEnable, so these static helpers must not run before it.
    logger.log(Level.INFO, msg);
  }
  
  // Send an error message to the console
  public static void error(String msg) {
    logger.log(Level.SEVERE, msg);
  }
  
  // Send an error with stacktrace to the console
  public static void error(String msg, Throwable t) {
    logger.log(Level.SEVERE, msg, t);
  }
  
  // Send a debug message to the console.
  public static void debug(String msg) {
  	if (debugMode) {
  		log("[DEBUG] " + msg);
  	}
  }
  
  /**
   * Builds the wand item. Casting and cycling only react to a held stack equal to this one, so
   * changing the material, name or lore here stops existing wands from working.
   */
  public ItemStack buildWand(){
  	ItemStack Wand = new ItemStack(Material.BLAZE_ROD);
  	List<String> lore = new ArrayList<String>();
		ItemMeta WandMeta = Wand.getItemMeta();
		WandMeta.setDisplayName("Wands+");
		lore.add(ChatColor.RED+"The Wands+ WAND!");
		WandMeta.setLore(lore);
		Wand.setItemMeta(WandMeta);
		return Wand;
  }
  
}
