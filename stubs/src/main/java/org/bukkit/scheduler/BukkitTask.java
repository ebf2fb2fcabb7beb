// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.scheduler;

public interface BukkitTask {
}
