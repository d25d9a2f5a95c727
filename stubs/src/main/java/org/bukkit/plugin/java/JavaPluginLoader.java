// Stand-in for the Bukkit API: loads a plug-in as a server does, from the plugin.yml its class loader holds.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public final class JavaPluginLoader {

	private JavaPluginLoader() {
	}

	/** Creates the class named by main: with data folder pluginsFolder/name, registers its commands, calls onLoad and onEnable. */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(Server server, ClassLoader loader, File pluginsFolder) throws ReflectiveOperationException {
		Map<String, Object> description = FileConfiguration.read(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin;
		synchronized (JavaPlugin.class) {
			JavaPlugin.nextServer = server;
			JavaPlugin.nextDataFolder = new File(pluginsFolder, (String) description.get("name"));
			JavaPlugin.nextDefaults = FileConfiguration.read(loader.getResourceAsStream("config.yml"));
			plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		}
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
		if (commands != null) {
			for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
				String usage = command.getValue() == null ? null : (String) command.getValue().get("usage");
				server.addCommand(new Command(command.getKey(), usage, plugin));
			}
		}
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}
}
