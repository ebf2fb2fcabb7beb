// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private static final List<BukkitRunnable> SCHEDULED = new ArrayList<BukkitRunnable>();
	private Plugin plugin;
	private long wait;
	private long period;

	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		this.plugin = plugin;
		this.wait = Math.max(1, delay);
		this.period = Math.max(1, period);
		SCHEDULED.add(this);
		return new BukkitTask() {
		};
	}

	public void cancel() {
		SCHEDULED.remove(this);
	}

	/**
	 * Host side: a disabled plugin's tasks stop.
	 */
	public static void cancelTasks(Plugin plugin) {
		SCHEDULED.removeIf(task -> task.plugin == plugin);
	}

	/**
	 * Host side: one server tick runs each task that is due.
	 */
	public static void tick() {
		for (BukkitRunnable task : new ArrayList<BukkitRunnable>(SCHEDULED)) {
			if (SCHEDULED.contains(task) && --task.wait == 0) {
				task.wait = task.period;
				task.run();
			}
		}
	}
}
