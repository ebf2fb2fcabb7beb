package io.github.pelnonix.Wands;

import java.util.List;

import org.bukkit.configuration.Configuration;

/**
 * Thin typed wrapper over the Configuration passed in. Getters and setters work on that in-memory
 * object, and the file changes only when the config is saved.
 */
public class PluginConfiguration{

	Configuration config;
	Main plugin;
	
	public PluginConfiguration(Configuration configuration){ 
		this.config = configuration;
	}
	
	/**
	 * Save the configuration
	 */
	public void saveConfiguration() {
		plugin.saveConfig();
	}

	/**
	 * Reload the configuration
	 */
	public void reloadConfiguration() {
		plugin.reloadConfig();
		this.config = plugin.getConfig();
	}
	
	/**
	 * Gets a string from the config at the given location
	 * @param location
	 * The path at which the string is to be found
	 * @return
	 * The string
	 */
	public String getString(String location){
		// Bukkit falls back to the configuration's default for this path, and returns null when
		// there is none.
		return this.config.getString(location);
	}
	
	/**
	 * Gets a boolean from the config at the given location
	 * @param location
	 * The path at which the boolean is to be found
	 * @return
	 * The boolean
	 */
	public Boolean getBoolean(String location){
		// Bukkit returns the default, or false when there is none, so the boxed result is never
		// null.
		return this.config.getBoolean(location);
	}
	
	/**
	 * Gets an int from the config at the given location
	 * @param location
	 * The path at which the int is to be found
	 * @return
	 * The int
	 */
	public int getInt(String location){
		// Bukkit returns the default, or 0 when the path is missing or holds no number.
		return this.config.getInt(location);
	}
	
	/**
	 * Gets a double from the config at the given location
	 * @param location
	 * The path at which the double is to be found
	 * @return
	 * The double
	 */
	public double getDouble(String location){
		// Bukkit returns the default, or 0.0 when the path is missing or holds no number.
		return this.config.getDouble(location);
	}
	
	/**
	 * Gets a list from the config at the given location
	 * @param location
	 * The path at which the list is to be found
	 * @return
	 * The list
	 */
	public List<?> getList(String location){
		return this.config.getList(location);
	}
	
	/**
	 * Sets the given string at the given location in the config
	 * @param location
	 * The path where the string is to be set
	 * @param value
	 * The value of the string
	 */
	public void setString(String location, String value){
		// In Bukkit, setting a path to null removes it.
		this.config.set(location, value);
	}
	
	/**
	 * Sets the given boolean at the given location in the config
	 * @param location
	 * The path where the boolean is to be set
	 * @param value
	 * The value of the boolean
	 */
	public void setBoolean(String location, Boolean value){
		this.config.set(location, value);
	}
	
	/**
	 * Sets the given integer at the given location in the config
	 * @param location
	 * The path where the integer is to be set
	 * @param value
	 * The value of the integer
	 */
	public void setInt(String location, int value){
		this.config.set(location, value);
	}
	
	/**
	 * Sets the given double at the given location in the config
	 * @param location
	 * The path where the double is to be set
	 * @param value
	 * The value of the double
	 */
	public void setDouble(String location, double value){
		this.config.set(location, value);
	}
	
	/**
	 * Sets the given list at the given location in the config
	 * @param location
	 * The path where the list is to be set
	 * @param list
	 * The value of the list
	 */
	public void setList(String location, List<?> list){
		this.config.set(location, list);
	}
}
