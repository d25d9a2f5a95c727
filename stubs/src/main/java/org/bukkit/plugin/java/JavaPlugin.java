// Stand-in for the Bukkit API: the base class of a plug-in, with its config, its server and the calls a server makes.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	// Handed over by JavaPluginLoader before it creates the plug-in, since field initialisers may already read the config.
	static Server nextServer;
	static File nextDataFolder;
	static Map<String, Object> nextDefaults;

	private final Server server;
	private final File dataFolder;
	private final Map<String, Object> defaults;
	private FileConfiguration config;

	public JavaPlugin() {
		server = nextServer;
		dataFolder = nextDataFolder;
		defaults = nextDefaults;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"), defaults);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

	public Server getServer() {
		return server;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
