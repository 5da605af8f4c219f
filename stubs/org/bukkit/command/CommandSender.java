// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {

	private String name;
	private Set<String> permissions;

	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		// Ignores the op status and permission defaults Bukkit applies.
		return permissions == null || permissions.contains(permission);
	}
}
