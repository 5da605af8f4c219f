/*
 * Redeems a voucher when a player right-clicks with it. The item must be paper with a display name
 * and a Silk Touch enchantment, and that name must match a loaded voucher type. Each configured
 * command then runs as the console with %name% replaced by the player's name, and one item is
 * taken from the stack.
 */
package jalnemex;

import de.syvonix.voucher.main.Voucher;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class VoucherListener implements Listener {
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		ItemStack item = event.getItem();
		Player player = event.getPlayer();
		// off hand only exists from 1.9 on
		boolean mainHand = true;
		// On 1.9 and later, an event from the off hand clears mainHand, so the last item is
		// removed from the off hand instead.
		if (!Voucher.getInstance().getVersion().isBefore(ServerVersion.v1_9))
			if (event.getHand() != EquipmentSlot.HAND)
				mainHand = false;
		// Left clicks, empty hands and items missing any voucher mark return here before any
		// lookup.
		if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK || item == null || item.getType() != Material.PAPER
				|| item.getItemMeta() == null || item.getItemMeta().getDisplayName() == null || !item.containsEnchantment(Enchantment.SILK_TOUCH))
			return;

		if (VoucherManager.byDisplayName.containsKey(item.getItemMeta().getDisplayName())) {
			VoucherType type = VoucherManager.byDisplayName.get(item.getItemMeta().getDisplayName());

			if (Voucher.getInstance().getConfig().getBoolean("notice-console")) {
				System.out.println("[Voucher] " + player.getName() + " used the voucher \"" + type.getId() + "\"");
			}

			for (String s : type.getCommands())
				Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), ChatColor.translateAlternateColorCodes('&', s.replace("%name%", player.getName())));

			// A stack of several is reduced in place. The last item is replaced with air in the
			// hand that fired the event.
			if (item.getAmount() > 1) {
				item.setAmount(item.getAmount() - 1);
			}else {
				if (mainHand) {
					player.getInventory().setItemInHand(new ItemStack(Material.AIR));
				}else {
					player.getInventory().setItemInOffHand(new ItemStack(Material.AIR));
				}

			}
		}
	}
}
