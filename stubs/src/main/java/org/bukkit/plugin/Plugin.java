// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.plugin;

public interface Plugin {
}
