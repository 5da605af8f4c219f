/*
 * Holds the voucher types read from the config's vouchers section. Each type is indexed by its
 * lowercased id for commands and by its color-translated display name for the listener, and the
 * lore list is shared by every voucher item.
 */
package jalnemex;

import de.syvonix.voucher.main.Voucher;

import java.util.HashMap;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class VoucherManager {

	public static HashMap<String, VoucherType> byDisplayName = new HashMap<>();
	public static HashMap<String, VoucherType> byId = new HashMap<>();
	private static List<String> lore;

	public static void loadVouchers() {

		FileConfiguration config = Voucher.getInstance().getConfig();

		lore = config.getStringList("lore");
		// Translated once here so that every created item carries the colored lore.
		for (int i = 0; i < lore.size(); i++)
			lore.set(i, ChatColor.translateAlternateColorCodes('&', lore.get(i)));

		for (String c : config.getConfigurationSection("vouchers").getKeys(false)) {
			ConfigurationSection sec = config.getConfigurationSection("vouchers." + c);
			String id = c.toLowerCase();

			VoucherType type = new VoucherType(id, sec.getString("name"), sec.getStringList("commands"));
			byId.put(id, type);
			// Keyed by the translated name because items made in giveVoucher carry that name. If
			// two types share a name, only the last one stays.
			byDisplayName.put(ChatColor.translateAlternateColorCodes('&', sec.getString("name")), type);
		}
	}

	public static void giveVoucher(Player p, String id, int amount) {
		// The id must already be loaded; otherwise byId.get returns null before getName is called.
		Utils.giveItem(p, Utils.createItem(Material.PAPER, amount, (byte) 0, ChatColor.translateAlternateColorCodes('&', byId.get(id.toLowerCase()).getName()), lore, true, null));
	}
}
