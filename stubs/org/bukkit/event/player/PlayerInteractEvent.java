// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Has no clicked block or face and cannot be cancelled, unlike Bukkit's event.
 */
public class PlayerInteractEvent {

	private Player player;
	private Action action;
	private ItemStack item;
	private EquipmentSlot hand;

	public PlayerInteractEvent(Player player, Action action, ItemStack item, EquipmentSlot hand) {
		this.player = player;
		this.action = action;
		this.item = item;
		this.hand = hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
