/*
 * Runs the compiled plug-in end to end. start() builds a Server on a fresh temporary folder, sends
 * all output to an in-memory console, loads target/classes and keeps what enabling printed in
 * started. Each test then feeds console lines through run, which returns and clears everything
 * printed since the last call, so each assertion sees only the output of its own lines. Data files
 * are read or edited on disk directly, and a restart is stop() followed by start() on the same
 * folder.
 */
package com.RenriVan.Praction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in from target/classes in the stand-in server, on a new server folder, and runs console lines. */
class PractionTest {

	/**
	 * JUnit gives each test a new folder, so files written by one test never reach another; a
	 * second start() within one test reuses it, which the restart test depends on.
	 */
	@TempDir
	File folder;
	/**
	 * Collects both plain console lines and player messages, which the Server prints as "[NAME]
	 * text".
	 */
	final ByteArrayOutputStream console = new ByteArrayOutputStream();
	Server server;
	String started;

	@BeforeEach
	void start() {
		server = new Server(folder, new PrintStream(console, true, StandardCharsets.UTF_8));
		// The path is relative to the working directory, so the plug-in's classes and its
		// plugin.yml must already be compiled there.
		server.load(new File("target/classes"));
		// With no lines, run only collects and clears the enable output.
		started = run();
	}

	/** Runs the lines and returns what they printed. */
	String run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
		// Decoded as UTF-8 to match the PrintStream, which the Chinese text in the language test
		// needs.
		String printed = console.toString(StandardCharsets.UTF_8);
		console.reset();
		return printed;
	}

	File data(String name) {
		return new File(folder, "plugins/Praction/" + name);
	}

	@Test
	void enableWritesTheFilesAndRegistersTheCommands() {
		assertTrue(started.contains("§cPraction is enable!"), started);
		for (String name : new String[] { "config.yml", "LanguageSChinese.yml", "LanguageEnglish.yml", "Chat.yml" }) {
			assertTrue(data(name).isFile(), name);
		}
		run("join Alice", "op Alice");
		assertEquals("[Alice] §cPraction §6>> §csend §6/praction help§cto get help\n"
			+ "[Alice] §6Praction §7>> §cUsage: /gm <0/1/2/3> [player]\n", run("Alice /praction", "Alice /gm"));
	}

	@Test
	void disablePrintsTheBanner() {
		server.stop();
		assertTrue(run().contains("§cPraction is disable!"));
	}

	static final String PREFIX = "§6Praction §7>> ";

	@Test
	void gmChangesTheSendersOwnModeWithoutTheUsage() {
		run("join Alice", "op Alice");
		// The list line proves the mode really changed, not just that the message was sent.
		assertEquals("[Alice] " + PREFIX + "§aYour game mode is now §6creative\nAlice: CREATIVE\n", run("Alice /gm c", "list"));
	}

	@Test
	void gmChangesAnotherPlayersMode() {
		run("join Alice", "join Bob", "op Alice");
		// The lower-case "bob" still finds Bob, and the target's message is printed before the
		// sender's.
		assertEquals("[Bob] " + PREFIX + "§aYour game mode is now §6spectator\n"
			+ "[Alice] " + PREFIX + "§aThe game mode of Bob is now §6spectator\nAlice: SURVIVAL\nBob: SPECTATOR\n",
			run("Alice /gm 3 bob", "list"));
	}

	@Test
	void gmErrors() {
		run("join Alice", "join Bob", "op Alice");
		assertEquals("[Bob] " + PREFIX + "§cYou do not have permission\n", run("Bob /gm 1"));
		String usage = "[Alice] " + PREFIX + "§cUsage: /gm <0/1/2/3> [player]\n";
		// Too many arguments gives the same usage as none.
		assertEquals(usage + usage, run("Alice /gm", "Alice /gm 1 Bob x"));
		assertEquals("[Alice] " + PREFIX + "§cUnknown game mode\n", run("Alice /gm 9"));
		// The mode is checked before the player, so a bad mode wins even with an online target.
		assertEquals("[Alice] " + PREFIX + "§cUnknown game mode\n", run("Alice /gm 9 Bob"));
		assertEquals("[Alice] " + PREFIX + "§cThat player is not online\n", run("Alice /gm 1 Carol"));
		// None of the failed calls changed a mode.
		assertEquals("Alice: SURVIVAL\nBob: SURVIVAL\n", run("list"));
	}

	@Test
	void practionHelpIntroAndHint() {
		run("join Alice", "join Bob", "op Alice");
		String hint = "[Alice] §cPraction §6>> §csend §6/praction help§cto get help\n";
		assertEquals(hint, run("Alice /praction a b c"));
		assertTrue(run("Alice /praction help").contains("[Alice] §c/gm <0/1/2/3> <player>\n"));
		assertTrue(run("Alice /praction intro").contains("[Alice] §cPlugin Name: §6Praction\n"));
		assertEquals("[Bob] " + PREFIX + "§cYou do not have permission\n", run("Bob /praction help"));
	}

	@Test
	void languageSwitchIsSavedAndKeptAfterARestart() throws IOException {
		run("join Alice", "op Alice");
		assertEquals("[Alice] §cPraction §6>> §c已将语言切换为§6简体中文\n", run("Alice /praction lang scn"));
		assertTrue(Files.readString(data("config.yml").toPath()).contains("Language: ChineseS"));
		// Stopping and starting on the same folder acts as a restart: start() replaces the server
		// and clears the console.
		server.stop();
		start();
		run("join Alice", "op Alice");
		assertEquals("[Alice] " + PREFIX + "§a你的游戏模式已切换为§6创造模式\n", run("Alice /gm 1"));
		run("Alice /praction lang eng");
		assertTrue(run("Alice /gm 1").contains("§aYour game mode is now "));
	}

	@Test
	void reloadReadsTheEditedFiles() throws IOException {
		// The files already exist from start(), so the edits only take effect through the reload
		// command.
		Files.writeString(data("LanguageEnglish.yml").toPath(),
			Files.readString(data("LanguageEnglish.yml").toPath()).replace("Your game mode is now ", "Now in "));
		Files.writeString(data("config.yml").toPath(), Files.readString(data("config.yml").toPath()).replace("A Praction server", "Edited"));
		run("join Alice", "op Alice", "Alice /praction reload");
		assertEquals("[Alice] " + PREFIX + "§aNow in §6survival\n§aEdited\n", run("Alice /gm 0", "ping"));
	}

	@Test
	void chatTakesTheFormatFromChatYml() {
		run("join Alice", "join Bob");
		// The "&1" becomes "§1" while the trailing "&c" stays as typed.
		assertEquals("[Alice] §7Alice §8>> §f§1hi &c\n[Bob] §7Alice §8>> §f§1hi &c\n", run("Alice &1hi &c"));
		// The Server runs String.format on the event's format, so "100%" only survives if the
		// message is passed as an argument and not put into the format.
		assertEquals("[Alice] §7Alice §8>> §f100% sure\n[Bob] §7Alice §8>> §f100% sure\n", run("Alice 100% sure"));
	}

	@Test
	void pingShowsTheMotdFromConfigYml() {
		assertEquals("§aA Praction server\n", run("ping"));
	}

	@Test
	void joinAndLeaveMessagesGoToThePlayersOnline() {
		// The joining player is already in the map when the join message is broadcast, so it gets
		// its own message.
		assertEquals("[Alice] §eAlice joined the server\n", run("join Alice"));
		assertEquals("[Alice] §eBob joined the server\n[Bob] §eBob joined the server\n", run("join Bob"));
		// The quitting player is removed before the broadcast and does not see the message.
		assertEquals("[Bob] §eAlice left the server\n", run("quit Alice"));
	}
}
