/*
 * Drives the plug-in through the Bukkit-like Server, events and command classes. Each test gets a
 * fresh temporary folder, lets JavaPluginLoader create Main and write config.yml there, then fires
 * join and quit events or dispatches command lines. It checks the resulting broadcast text, the
 * sounds played, the replies to the sender and the saved file. join and quit return whatever
 * message the listener left on the event. command runs a line for a new player holding only the
 * given permissions and returns what that player was sent.
 */
package de.eldatra.Projekt.Join;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads Main from the project's plugin.yml and config.yml as the stand-in server does, in a fresh folder. */
class MainTest {

	/**
	 * The default Msg.Prefix with its &-codes turned into § codes (compare the raw value asserted
	 * in loadWritesDefaultsAndRegistersListener); most command replies are expected to start with
	 * it.
	 */
	static final String PREFIX = "§8[§6JLP§8] §7";
	static final String KEINE_RECHTE = "§cDafür hast du keine Rechte!";

	/**
	 * JUnit gives every test a new empty directory, so no config.yml carries over and each load
	 * starts from the bundled defaults.
	 */
	@TempDir
	File folder;
	Server server;

	@BeforeEach
	void load() throws ReflectiveOperationException {
		// A new Server per test is needed because its plugin manager keeps every registered
		// listener; reusing one would call Main's handlers once per earlier load.
		server = new Server();
		// The data folder becomes plugins plus the name from plugin.yml; configFile assumes that
		// name is JoinLeaveManagerPlus.
		JavaPluginLoader.load(server, getClass().getClassLoader(), new File(folder, "plugins"));
	}

	File configFile() {
		return new File(folder, "plugins/JoinLeaveManagerPlus/config.yml");
	}

	FileConfiguration saved() {
		// With empty defaults a key missing from the file reads as null or false, so assertions
		// see only what was written to disk.
		return new FileConfiguration(configFile(), new HashMap<String, Object>());
	}

	String join(Player player) {
		// Starting from "Standard" means a null result can only come from the listener clearing
		// the message.
		PlayerJoinEvent event = new PlayerJoinEvent(player, "Standard");
		server.getPluginManager().callEvent(event);
		return event.getJoinMessage();
	}

	String quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "Standard");
		server.getPluginManager().callEvent(event);
		return event.getQuitMessage();
	}

	List<String> command(String line, String... permissions) {
		Player player = new Player("Admin", permissions);
		// True only means some plug-in owns the command; when onCommand returns false this still
		// gives true, and the usage is added to the player's messages.
		assertTrue(server.dispatchCommand(player, line));
		return player.getMessages();
	}

	@Test
	void loadWritesDefaultsAndRegistersListener() {
		assertTrue(configFile().isFile());
		assertEquals("&8[&6JLP&8] &7", saved().getString("Msg.Prefix"));
		assertTrue(saved().getBoolean("Check.LeaveTeamEnable"));
		// A player with no rank permission gets the guest text, which also shows that the listener
		// was registered during load.
		assertEquals("§7[Gast] Ben hat den Server betreten.", join(new Player("Ben")));
	}

	@Test
	void joinGivesRankMessageAndSound() {
		// Anna holds both rank permissions, and the expected Team text means Team must take
		// precedence over Premium.
		Player team = new Player("Anna", "Join.msg.Team", "Join.msg.Premium");
		assertEquals("§4[Team] §cAnna §7hat den Server betreten.", join(team));
		assertEquals(Collections.singletonList(Sound.FIREWORK_LAUNCH), team.getSounds());
		assertEquals("§7[Gast] Ben hat den Server betreten.", join(new Player("Ben")));
		// After team join messages are switched off, the same kind of player gets no broadcast at
		// all.
		command("/JLP join team", "JLP.chance.join.team");
		assertNull(join(new Player("Anna", "Join.msg.Team")));
	}

	@Test
	void quitGivesRankMessage() {
		assertEquals("§4[Team] §cAnna §7hat den Server verlassen.", quit(new Player("Anna", "Leave.msg.Team")));
		assertEquals("§7[Gast] Ben hat den Server verlassen.", quit(new Player("Ben")));
	}

	@Test
	void quitOfPremiumGivesPremiumMessage() {
		assertEquals("§6[Premium] §eCarl §7hat den Server verlassen.", quit(new Player("Carl", "Leave.msg.Premium")));
	}

	@Test
	void helpNeedsPermission() {
		List<String> help = command("/jlp", "JLP.help");
		assertEquals(PREFIX + "§6JoinLeaveManagerPlus", help.get(0));
		assertEquals(PREFIX + "JLP Check", help.get(7));
		// Eight help lines; a ninth would be the usage, which dispatchCommand sends only when
		// onCommand returns false.
		assertEquals(8, help.size(), "no usage after the handled command");
		assertEquals(PREFIX + KEINE_RECHTE, command("/JLP").get(0));
	}

	@Test
	void joinTogglesAndSoundStays() {
		assertEquals(PREFIX + "§cJoin-Nachrichten sind jetzt aus.", command("/JLP join", "JLP.chance.join").get(0));
		assertFalse(saved().getBoolean("Check.JoinEnable"));
		Player anna = new Player("Anna", "Join.msg.Team");
		assertNull(join(anna));
		// The join sound is still played while the message is switched off.
		assertEquals(Collections.singletonList(Sound.FIREWORK_LAUNCH), anna.getSounds());
		// The console holds every permission, so it can switch the value back without any grant;
		// the second /JLP join flips false to true.
		ConsoleCommandSender console = new ConsoleCommandSender();
		assertTrue(server.dispatchCommand(console, "/JLP join"));
		assertEquals(PREFIX + "§aJoin-Nachrichten sind jetzt an.", console.getMessages().get(0));
		assertTrue(saved().getBoolean("Check.JoinEnable"));
	}

	@Test
	void rankToggleNeedsPermission() {
		assertEquals(PREFIX + "§cLeave-Nachrichten für Gäste sind jetzt aus.", command("/JLP leave gast", "JLP.chance.leave.gast").get(0));
		assertFalse(saved().getBoolean("Check.LeaveGastEnable"));
		assertNull(quit(new Player("Ben")));
		assertEquals(PREFIX + KEINE_RECHTE, command("/JLP leave gast").get(0));
		assertFalse(saved().getBoolean("Check.LeaveGastEnable"));
	}

	@Test
	void trueAndFalseSetFixedValue() {
		// With config.yml gone, Check.JoinEnable comes from the bundled defaults; asking for true
		// when it is already true must only reply and write nothing.
		assertTrue(configFile().delete());
		assertEquals(PREFIX + "§eDas ist bereits so eingestellt.", command("/JLP join true", "JLP.chance.join").get(0));
		assertFalse(configFile().exists(), "nothing written");
		assertEquals(PREFIX + "§cLeave-Nachrichten sind jetzt aus.", command("/JLP leave false", "JLP.chance.leave").get(0));
		assertFalse(saved().getBoolean("Check.LeaveEnable"));
	}

	@Test
	void checkListsMessages() {
		List<String> list = command("/JLP check", "JLP.check");
		assertEquals(PREFIX + " Prefix: " + PREFIX, list.get(0));
		// Index 7 is the team leave message, shown with its &-codes translated and the [Player]
		// placeholder left as it is.
		assertEquals(PREFIX + " TeamLeaveMessage: §4[Team] §c[Player] §7hat den Server verlassen.", list.get(7));
	}

	@Test
	void editPrefixTakesEffectAtOnce() {
		// The first attempt lacks JLP.edit and changes nothing; after the permitted edit, the very
		// next reply starts with the translated §5Neu.
		assertEquals(PREFIX + KEINE_RECHTE, command("/JLP edit prefix &5Neu").get(0));
		command("/JLP edit prefix &5Neu", "JLP.edit");
		assertEquals("&5Neu", saved().getString("Msg.Prefix"));
		assertEquals("§5Neu" + KEINE_RECHTE, command("/JLP").get(0));
	}

	@Test
	void editJoinMessageTakesEffectAtOnce() {
		// Unlike the other commands here, this no-permission reply is expected without the prefix.
		assertEquals(KEINE_RECHTE, command("/JLP edit join gast &2Hallo_[Player]").get(0));
		command("/JLP edit join gast &2Hallo_[Player]", "JLP.edit");
		// &2Hallo_[Player] becomes §2Hallo_Ben: the &-code is translated, [Player] is replaced by
		// the display name, and no prefix is added.
		assertEquals("§2Hallo_Ben", join(new Player("Ben")));
	}
}
