/*
 * Runs the voucher plugin end to end on the stub server. Each test's start builds a fresh Server,
 * loads the plugin through plugin.yml into a temporary folder, and joins Steve with voucher.create
 * and Alex without it. Every printed line goes into one shared buffer. run clears that buffer
 * first, so each returned string holds only the output of its own lines.
 */
package jalnemex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoucherTest {

	@TempDir
	File dir;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	String start(String version, String... lines) throws Exception {
		// UTF-8 here and in toString keeps the § colour codes intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server("(MC: " + version + ")");
		server.load(dir);
		server.line("join Steve voucher.create");
		server.line("join Alex");
		return run(lines);
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			server.line(line);
		return out.toString("UTF-8");
	}

	ItemStack hand(String name) {
		return server.players.get(name).getInventory().items[0];
	}

	@Test
	void loadsThroughPluginYml() throws Exception {
		start("1.15.2");
		assertTrue(new String(Files.readAllBytes(new File(dir, "Voucher/config.yml").toPath())).contains("- give %name% diamond 1"));
		// The stored name keeps its & codes, while given items carry §b.
		assertEquals("&bDiamond voucher", VoucherManager.byId.get("diamond").getName());
	}

	@Test
	void givesVouchers() throws Exception {
		assertEquals("[CONSOLE] §aGave Steve 3 diamond vouchers.\n", start("1.15.2", "voucher Diamond Steve 3"));
		assertEquals("§bDiamond voucher", hand("Steve").getItemMeta().getDisplayName());
		assertEquals(3, hand("Steve").getAmount());
		// * reaches every online player, so Alex's empty hand gets 2.
		assertEquals("[Steve] §aGave all 2 diamond voucher(s).\n", run("as Steve voucher diamond * 2"));
		assertEquals(2, hand("Alex").getAmount());
		// Alex's slot 0 plus 35 more fill all 36 stub slots, so the next voucher finds none.
		for (int i = 0; i < 35; i++)
			run("voucher diamond Alex");
		assertTrue(run("voucher diamond Alex").contains("[Alex] §eInventory full"));
	}

	@Test
	void mistakesGiveNothing() throws Exception {
		// These fail in turn on permission, missing arguments, an unknown id and an offline
		// player, and then on the amounts x and 65, both of whose replies name 64.
		String said = start("1.15.2", "as Alex voucher diamond Alex", "voucher", "voucher gold Steve", "voucher diamond Bob", "voucher diamond Steve x", "voucher diamond Steve 65");
		assertTrue(said.matches("\\[Alex] §cNo perm.*\n.*Usage.*\n.*No such.*\n.*offline.*\n.*64.*\n.*64.*\n"), said);
		assertNull(hand("Steve"));
		assertNull(hand("Alex"));
	}

	@Test
	void tabCompletes() throws Exception {
		// Server.line keeps the empty last word, so the third line offers * and the players in
		// join order; Alex lacks voucher.create and gets nothing.
		assertEquals("[Server] [diamond]\n[Server] [Alex]\n[Server] [*, Steve, Alex]\n[Server] []\n",
				start("1.15.2", "tab Steve voucher D", "tab Steve voucher diamond A", "tab Steve voucher diamond ", "tab Alex voucher D"));
	}

	@Test
	void rightClickRunsCommandsAndUsesVoucher() throws Exception {
		start("1.15.2", "voucher diamond Steve 2");
		String ran = "[Voucher] Steve used the voucher \"diamond\"\n[Server] CONSOLE ran: give Steve diamond 1\n[Server] CONSOLE ran: say §bSteve used a voucher\n";
		// The third click holds the used-up stack and prints nothing.
		assertEquals(ran + ran, run("click Steve", "click Steve", "click Steve"));
		assertEquals(Material.AIR, hand("Steve").getType());
	}

	@Test
	void offHandAndOtherPaper() throws Exception {
		for (String version : new String[] { "1.15.2", "1.8.8" }) {
			start(version, "voucher diamond Steve", "voucher diamond Alex");
			hand("Alex").getItemMeta().setDisplayName("Paper");
			assertEquals("", run("click Alex"));
			// Plain paper carrying the voucher's name is ignored too, so the name alone is not
			// enough.
			server.players.get("Alex").getInventory().items[0] = new ItemStack(Material.PAPER);
			hand("Alex").getItemMeta().setDisplayName("§bDiamond voucher");
			assertEquals("", run("click Alex"));
			Player steve = server.players.get("Steve");
			// The off hand shares slot 0's stack, so the check below shows which slot the plugin
			// empties.
			steve.getInventory().offHand = hand("Steve");
			server.pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, hand("Steve"), EquipmentSlot.OFF_HAND));
			// before 1.9 there is no off hand: the main hand is emptied
			assertEquals(version.equals("1.8.8") ? Material.PAPER : Material.AIR, steve.getInventory().offHand.getType());
		}
	}
}
