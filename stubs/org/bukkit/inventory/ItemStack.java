// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private Material type;
	private int amount;
	private ItemMeta meta = new ItemMeta();
	private Enchantment enchantment;

	public ItemStack(Material type) {
		this(type, 1, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/**
	 * Gives the live meta; Bukkit returns a copy that takes effect only through setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		this.enchantment = enchantment;
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return this.enchantment == enchantment;
	}

	@Override
	public String toString() {
		return amount + " x " + type + meta;
	}
}
