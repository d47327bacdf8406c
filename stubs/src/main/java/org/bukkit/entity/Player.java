// Bukkit API stand-in: a player who keeps the lines sent to it.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player {
	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Set<String> permissions, ItemStack item) {
		this.name = name;
		this.permissions = permissions;
		inventory.items.add(item);
	}

	public String getName() {
		return name;
	}

	/**
	 * Checks only the listed names; Bukkit also grants permissions to operators and by default.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public ItemStack getItemInHand() {
		return inventory.items.isEmpty() ? new ItemStack(Material.AIR, 0) : inventory.items.get(0);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}
}
