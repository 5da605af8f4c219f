/*
 * Handles /voucher <type> <player|*> [amount]. Only senders with voucher.create may use it. It
 * checks the type against the loaded ids, resolves one target or all online players, validates the
 * optional amount, and gives vouchers through VoucherManager, reporting each outcome with a config
 * message. It always returns true, so Bukkit never prints the usage text.
 */
package jalnemex;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VoucherCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender.hasPermission("voucher.create")) {

			if (args.length < 2) {
				Utils.sendMessage(sender, "messages.syntax");
				return true;
			}
			// Lowercased in place because ids are stored lowercase and the lambdas below read
			// args[0].
			args[0] = args[0].toLowerCase();
			if (!VoucherManager.byId.containsKey(args[0])) {
				Utils.sendMessage(sender, "messages.invalid");
				return true;
			}

			boolean allPlayers = args[1].equals("*");
			// Looked up even for *. In that case target may be null, and only the all-players
			// branches use it.
			Player target = Bukkit.getPlayerExact(args[1]);

			if (!allPlayers && target == null) {
				Utils.sendMessage(sender, "messages.offline");
				return true;
			}

			if (args.length == 2) {
				if (allPlayers) {
					Bukkit.getOnlinePlayers().forEach(p -> VoucherManager.giveVoucher(p, args[0], 1));
					Utils.sendMessage(sender, "messages.gaveall", "%type%", args[0], "%amount%", "1");
				} else {
					VoucherManager.giveVoucher(target, args[0], 1);
					Utils.sendMessage(sender, "messages.gavevoucher", "%name%", target.getName(), "%type%", args[0]);
				}
			} else {

				int amount;
				try {
					amount = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
					Utils.sendMessage(sender, "messages.vouchernumber");
					return true;
				}

				// Amounts outside 1 to 64 are refused, so "0" or "65" get the same message as a
				// non-number.
				if (amount < 1 || amount > 64) {
					Utils.sendMessage(sender, "messages.vouchernumber");
					return true;
				}

				if (allPlayers) {
					Bukkit.getOnlinePlayers().forEach(p -> VoucherManager.giveVoucher(p, args[0], amount));
					Utils.sendMessage(sender, "messages.gaveall", "%type%", args[0], "%amount%", Integer.toString(amount));
				} else {
					// A single voucher gets the singular message; larger amounts get the plural
					// one with %amount% filled in.
					if (amount == 1) {
						VoucherManager.giveVoucher(target, args[0], 1);
						Utils.sendMessage(sender, "messages.gavevoucher", "%name%", target.getName(), "%type%", args[0]);
					} else {
						VoucherManager.giveVoucher(target, args[0], amount);
						Utils.sendMessage(sender, "messages.gavevouchers", "%name%", target.getName(), "%amount%", Integer.toString(amount), "%type%", args[0]);
					}
				}
			}

		} else {
			Utils.sendMessage(sender, "messages.permission");
		}

		return true;
	}
}
