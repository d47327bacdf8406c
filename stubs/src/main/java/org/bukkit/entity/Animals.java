// Bukkit API stand-in.
package org.bukkit.entity;

public interface Animals extends LivingEntity {
	void setBaby();

	boolean isBaby();
}
