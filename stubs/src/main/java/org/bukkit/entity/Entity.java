// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	Location getLocation();

	World getWorld();

	boolean isValid();

	List<Entity> getNearbyEntities(double x, double y, double z);
}
