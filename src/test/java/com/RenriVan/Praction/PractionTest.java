package com.RenriVan.Praction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the plug-in from target/classes in the stand-in server, on a new server folder, and runs console lines. */
class PractionTest {

	@TempDir
	File folder;
	final ByteArrayOutputStream console = new ByteArrayOutputStream();
	Server server;
	String started;

	@BeforeEach
	void start() {
		server = new Server(folder, new PrintStream(console, true, StandardCharsets.UTF_8));
		server.load(new File("target/classes"));
		started = run();
	}

	/** Runs the lines and returns what they printed. */
	String run(String... lines) {
		for (String line : lines) {
			server.line(line);
		}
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
		assertEquals("[Alice] §cPraction §6>> §csend §6/praction help§cto get help\n"
			+ "[Alice] §6Praction §7>> §cUsage: /gm <0/1/2/3> [player]\n", run("join Alice", "op Alice", "Alice /praction", "Alice /gm"));
	}

	@Test
	void disablePrintsTheBanner() {
		server.stop();
		assertTrue(run().contains("§cPraction is disable!"));
	}
}
