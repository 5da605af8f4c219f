// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	static Server server;

	public static String getVersion() {
		return server.version;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static Player getPlayerExact(String name) {
		return server.players.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static Server getServer() {
		return server;
	}
}
