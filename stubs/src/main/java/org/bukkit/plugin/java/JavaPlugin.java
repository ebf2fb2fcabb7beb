// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader loader;
	private Logger logger;
	private FileConfiguration config;

	/**
	 * Host side: what the server hands a plugin before enabling it.
	 */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader loader, Logger logger) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.logger = logger;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not save config.yml", e);
		}
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		File file = new File(dataFolder, "config.yml");
		URL defaults = loader.findResource("config.yml");
		try {
			if (defaults != null) {
				config.load(defaults.openStream(), true);
			}
			if (file.exists()) {
				config.load(new FileInputStream(file), false);
			}
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not load config.yml", e);
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * Looks up only a key listed exactly in the description's commands, making one PluginCommand
	 * per name; Bukkit instead asks the server, lowercasing the name and also trying the
	 * plugin-prefixed form.
	 */
	public PluginCommand getCommand(String name) {
		Map<String, Object> command = description.getCommands().get(name);
		if (command != null && !commands.containsKey(name)) {
			commands.put(name, new PluginCommand(name, (String) command.get("usage")));
		}
		return commands.get(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
