// Stand-in for Bukkit's PlayerInventory: slot 0 is the main hand.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {

	public ItemStack[] items = new ItemStack[36];
	public ItemStack offHand;

	/**
	 * Each stack takes one empty slot whole; Bukkit first merges into matching stacks.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		int slot = 0;
		for (int i = 0; i < stacks.length; i++) {
			while (slot < items.length && items[slot] != null && items[slot].getType() != Material.AIR)
				slot++;
			if (slot < items.length)
				items[slot] = stacks[i];
			else
				left.put(i, stacks[i]);
		}
		return left;
	}

	public void setItemInHand(ItemStack item) {
		items[0] = item;
	}

	public void setItemInOffHand(ItemStack item) {
		offHand = item;
	}
}
