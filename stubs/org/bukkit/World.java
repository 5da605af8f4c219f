// Stand-in for Bukkit's World.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public class World {

	public void dropItemNaturally(Location location, ItemStack item) {
		// Only prints the stack; Bukkit would drop it as an item entity at the location.
		System.out.println("[Server] Dropped " + item);
	}
}
