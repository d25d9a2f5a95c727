// Stand-in for the Bukkit API: the server console, which holds every permission and keeps what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class ConsoleCommandSender implements CommandSender {

	private final List<String> messages = new ArrayList<String>();

	public void sendMessage(String message) {
		messages.add(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public List<String> getMessages() {
		return messages;
	}
}
