/*
 * Suggests voucher ids for the first argument, and * plus visible online player names for the
 * second, matching by case-insensitive prefix. Non-players, senders without voucher.create and
 * arguments past the second get no suggestions.
 */
package jalnemex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class VoucherTabCompleter implements TabCompleter {
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player) || !sender.hasPermission("voucher.create") || args.length > 2)
			return Collections.emptyList();
		Player p = (Player) sender;
		
		if (args.length == 1) {
			List<String> completions = new ArrayList<>();
			String arg = args[0].toLowerCase();
			for (String s : VoucherManager.byId.keySet()) {
				if (s.toLowerCase().startsWith(arg))
					completions.add(s);
			}
			return completions;
		} else {
			String arg = args[1].toLowerCase();
			List<String> completions = new ArrayList<>();
			// "*" is offered while the typed text is empty or is already "*".
			if ("*".startsWith(arg))
				completions.add("*");
			for (Player pl : Bukkit.getOnlinePlayers()) {
				// canSee keeps players hidden from the sender out of the suggestions.
				if (p.canSee(pl) && pl.getName().toLowerCase().startsWith(arg))
					completions.add(pl.getName());
			}
			return completions;
		}
	}
}
