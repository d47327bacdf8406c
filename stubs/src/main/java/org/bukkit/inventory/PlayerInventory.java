// Bukkit API stand-in: the first stack is in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	public final List<ItemStack> items = new ArrayList<>();

	/**
	 * Bukkit returns the stacks it could not remove.
	 */
	public void removeItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.amount;
			for (ItemStack item : items) {
				if (item.getType() != stack.getType()) continue;
				int taken = Math.min(left, item.amount);
				left -= taken;
				item.amount -= taken;
			}
		}
		items.removeIf(item -> item.amount == 0);
	}
}
