/*
 * Shared helpers. sendMessage looks up a config message by path, fills placeholder pairs and
 * translates & color codes. createItem builds a stack with a name, lore, hidden flags and an
 * optional glint. giveItem adds a stack to a player's inventory and drops whatever does not fit at
 * their feet.
 */
package jalnemex;

import de.syvonix.voucher.main.Voucher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Utils {

	public static void sendMessage(CommandSender s, String path, String... replace) {
		if (s == null)
			return;

		String message = Voucher.getInstance().getConfig().getString(path);

		if (message == null) {
			System.err.println("[Voucher] Message " + path + " in Voucher config is missing, skipping message.");
			return;
		}

		// replace holds search and replacement pairs, so ("%type%", "gold", "%amount%", "3") makes
		// two passes. A trailing unpaired entry is ignored because the loop stops at length - 1.
		for (int i = 0; i < replace.length - 1; i = i + 2) {
			message = message.replace(replace[i], replace[i + 1]);
		}
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}

	public static ItemStack createItem(Material m, int amount, byte data, String name, List<String> lore, boolean glowing, Color leatherColor) {
		ItemStack is = new ItemStack(m, amount, data);
		ItemMeta im = is.getItemMeta();
		if (name != null)
			im.setDisplayName(name);
		if (lore != null)
			im.setLore(lore);
		if (glowing)
			im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		im.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		im.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		if (leatherColor != null)
			((LeatherArmorMeta) im).setColor(leatherColor);
		is.setItemMeta(im);

		// hidden enchantment: glint and voucher mark
		if (glowing)
			is.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 1);

		return is;
	}

	public static void giveItem(Player p, ItemStack item) {
		// addItem returns the stacks that did not fit. Each one is dropped at the player's
		// location, and the player is told once.
		HashMap<Integer, ItemStack> notGivenItems = p.getInventory().addItem(item);
		for (Map.Entry<Integer, ItemStack> entry : notGivenItems.entrySet())
			p.getWorld().dropItemNaturally(p.getLocation(), entry.getValue());
		if (notGivenItems.size() > 0)
			sendMessage(p, "messages.droppeditem");
	}
	
}
