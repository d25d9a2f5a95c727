// Stand-in for a Minecraft server, not a real one: loads the plug-in jars in plugins/ and takes what players do as typed lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPluginLoader;

/**
 * Loads each jar in plugins/ through JavaPluginLoader, then reads lines from standard input until
 * end of input or "stop": join and quit lines fire events, player or console lines dispatch
 * commands, and broadcasts, sounds and sent messages are printed. Players are keyed by exact name,
 * so a repeated join replaces the earlier player. Finally, onDisable runs for every loaded
 * plug-in.
 */
public final class StandInServer {

	private StandInServer() {
	}

	/** Lines: "join NAME [PERMISSION ...]", "quit NAME", "NAME /COMMAND ARG ...", "/COMMAND ARG ..." (console), "stop". */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		Server server = new Server();
		File pluginsFolder = new File("plugins");
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		File[] jars = pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandInServer.class.getClassLoader());
			plugins.add(JavaPluginLoader.load(server, loader, pluginsFolder));
			out.println("Plug-in geladen: " + jar.getName());
		}
		Map<String, Player> players = new HashMap<String, Player>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join") && words.length > 1) {
				Player player = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
				players.put(words[1], player);
				PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " hat das Spiel betreten");
				server.getPluginManager().callEvent(event);
				out.println(event.getJoinMessage() == null ? "(keine Join-Nachricht)" : "[Broadcast] " + event.getJoinMessage());
				for (Sound sound : player.getSounds()) {
					out.println(words[1] + " hört " + sound);
				}
			} else if (words[0].equals("quit") && words.length == 2 && players.containsKey(words[1])) {
				PlayerQuitEvent event = new PlayerQuitEvent(players.remove(words[1]), words[1] + " hat das Spiel verlassen");
				server.getPluginManager().callEvent(event);
				out.println(event.getQuitMessage() == null ? "(keine Quit-Nachricht)" : "[Broadcast] " + event.getQuitMessage());
			} else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0])) {
				Player player = players.get(words[0]);
				int seen = player.getMessages().size();
				if (!server.dispatchCommand(player, line.trim().substring(words[0].length()))) {
					out.println("Unbekannter Befehl: " + words[1]);
				}
				for (String message : player.getMessages().subList(seen, player.getMessages().size())) {
					out.println("[an " + words[0] + "] " + message);
				}
			} else if (words[0].startsWith("/")) {
				ConsoleCommandSender console = new ConsoleCommandSender();
				if (!server.dispatchCommand(console, line.trim())) {
					out.println("Unbekannter Befehl: " + words[0]);
				}
				for (String message : console.getMessages()) {
					out.println("[an Konsole] " + message);
				}
			} else {
				out.println("Unbekannte Eingabe oder unbekannter Spieler: " + line);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
