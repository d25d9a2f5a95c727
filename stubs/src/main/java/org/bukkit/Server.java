// Stand-in for the Bukkit API: the server's plugin manager and the commands of the loaded plug-ins.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void addCommand(Command command) {
		commands.put(command.getName().toLowerCase(Locale.ROOT), command);
	}

	/**
	 * Runs a typed line such as "/JLP join" for a player or the console; the command is matched ignoring case.
	 * When the plug-in returns false the sender gets the usage. False when no plug-in has the command.
	 */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		Command command = commands.get(label.toLowerCase(Locale.ROOT));
		if (command == null) {
			return false;
		}
		if (!command.getPlugin().onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage());
		}
		return true;
	}
}
