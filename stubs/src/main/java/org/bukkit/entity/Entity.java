// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * Unlike Bukkit's Entity, this stub declares only these five methods, omitting remove and
 * teleport.
 */
public interface Entity {
	World getWorld();

	Location getLocation();

	EntityType getType();

	void setTicksLived(int ticks);

	int getTicksLived();
}
