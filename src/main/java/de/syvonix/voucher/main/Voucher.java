/*
 * Bukkit plugin entry point that wires the voucher feature together. On enable it stores the
 * singleton, picks a ServerVersion from the server's version string, writes config defaults to
 * disk, registers the voucher command, tab completer and interact listener, and then loads voucher
 * types from the config. The order matters because the helpers read the config through
 * getInstance, and the listener reads the detected version.
 */
package de.syvonix.voucher.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import jalnemex.ServerVersion;
import jalnemex.VoucherCommand;
import jalnemex.VoucherTabCompleter;
import jalnemex.VoucherListener;
import jalnemex.VoucherManager;

public class Voucher extends JavaPlugin {

	private static Voucher instance;
	private ServerVersion serverVersion;

	@Override
	public void onEnable() {

		// Set first so that any code calling getInstance during the later steps already sees this
		// plugin.
		instance = this;

		detectVersion();

		loadConfig();

		registerCommands();

		// Runs after loadConfig because it reads the lore and vouchers sections from the saved
		// config.
		VoucherManager.loadVouchers();

		System.out.println("[Voucher] Voucher by Brightvale says \"Hi!\"");

	}

	@Override
	public void onDisable() {
		System.out.println("[Voucher] Voucher by Brightvale says \"Good Bye!\"");
	}

	private void loadConfig() {
		System.out.println("[Voucher] Voucher loads the config...");

		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	private void registerCommands() {
		getCommand("voucher").setExecutor(new VoucherCommand());
		getCommand("voucher").setTabCompleter(new VoucherTabCompleter());
		Bukkit.getPluginManager().registerEvents(new VoucherListener(), this);
	}

	// "1.13.1" has to be checked before "1.13"
	private void detectVersion(){
		// The checks run from the oldest version to the newest and the first substring match wins;
		// if nothing matches, serverVersion stays null.
		String ver = Bukkit.getVersion();
		if (ver.contains("1.8")) {
			serverVersion = ServerVersion.v1_8;
		}else if(ver.contains("1.9")){
			serverVersion = ServerVersion.v1_9;
		}else if(ver.contains("1.10")){
			serverVersion = ServerVersion.v1_10;
		}else if(ver.contains("1.11")){
			serverVersion = ServerVersion.v1_11;
		}else if(ver.contains("1.12")){
			serverVersion = ServerVersion.v1_12;
		}else if(ver.contains("1.13.1")){
			serverVersion = ServerVersion.v1_13_1;
		}else if(ver.contains("1.13")){
			serverVersion = ServerVersion.v1_13;
		}else if (ver.contains("1.14")) {
			serverVersion = ServerVersion.v1_14;
		}else if (ver.contains("1.15")){
			serverVersion = ServerVersion.v1_15;
		}
	}

	public static Voucher getInstance(){
		return instance;
	}

	public ServerVersion getVersion() {
		return serverVersion;
	}

}
