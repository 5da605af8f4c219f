// Stand-in for Bukkit's LeatherArmorMeta; it draws no colour.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {

	public void setColor(Color color) {
	}
}
