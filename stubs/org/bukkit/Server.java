// Stand-in for Bukkit's Server and a Minecraft server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public PluginManager pluginManager = new PluginManager();
	public Map<String, Player> players = new LinkedHashMap<>();
	public JavaPlugin plugin;
	String version;
	private CommandSender console = new CommandSender("CONSOLE", null);

	public Server(String version) {
		this.version = version;
		Bukkit.server = this;
	}

	public void load(File folder) throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		// Reads only main, name and the command names from plugin.yml; Bukkit also applies its
		// permissions, aliases and other keys.
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(folder, (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			plugin.commands.put((String) name, new Command());
		plugin.onEnable();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Names this plugin did not register are only printed, where Bukkit would run vanilla or other
	 * plugins' commands; an executor's false result is dropped instead of sending the usage text.
	 */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		Command command = plugin.getCommand(words[0]);
		if (command == null)
			System.out.println("[Server] " + sender.getName() + " ran: " + commandLine);
		else
			command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void line(String line) throws Exception {
		String[] words = line.split(" ", -1);
		Player player = players.get(words.length > 1 ? words[1] : "");
		switch (words[0]) {
		case "join":
			players.put(words[1], new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
			break;
		case "as":
			dispatchCommand(player, line.split(" ", 3)[2]);
			break;
		case "tab":
			Command command = plugin.getCommand(words[2]);
			System.out.println("[Server] " + command.completer.onTabComplete(player, command, words[2], Arrays.copyOfRange(words, 3, words.length)));
			break;
		case "click":
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().items[0], EquipmentSlot.HAND));
			break;
		case "inv":
			for (ItemStack item : player.getInventory().items)
				if (item != null && item.getType() != Material.AIR)
					System.out.println("[Server] " + item);
			break;
		default:
			dispatchCommand(console, line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server("git-Stand-in (MC: " + (args.length > 0 ? args[0] : "1.15.2") + ")");
		server.load(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				server.line(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		server.plugin.onDisable();
	}
}
