// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.configuration;

public class ConfigurationOptions {
	private boolean copyDefaults;

	public ConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public boolean copyDefaults() {
		return copyDefaults;
	}
}
