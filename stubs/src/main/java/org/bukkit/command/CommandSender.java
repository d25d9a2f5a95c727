// Stand-in for the Bukkit API: whoever runs a command; here always a Player.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
