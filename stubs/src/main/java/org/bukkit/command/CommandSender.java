// Stand-in for the Bukkit API: whoever runs a command, a Player or the console.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean hasPermission(String permission);
}
