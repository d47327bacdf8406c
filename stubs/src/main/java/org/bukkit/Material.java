// Bukkit API stand-in: a few materials.
package org.bukkit;

public enum Material {
	AIR, BONE, WHEAT;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) return material;
		}
		return null;
	}
}
