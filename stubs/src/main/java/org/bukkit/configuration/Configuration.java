// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.configuration;

import java.util.List;

public interface Configuration {
	ConfigurationOptions options();

	String getString(String path);

	boolean getBoolean(String path);

	int getInt(String path);

	double getDouble(String path);

	List<?> getList(String path);

	void set(String path, Object value);
}
