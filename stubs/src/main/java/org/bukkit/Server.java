/* Stand-in for the Bukkit server API, written for this project: the server that loads plug-ins, and its console. */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Started in a folder, it enables every plug-in in plugins/ and reads console lines:
 * "join NAME", "quit NAME", "op NAME", "list", "ping", "stop", "NAME /COMMAND ARGS...",
 * "/COMMAND ARGS..." (the console runs it) and "NAME TEXT..." (that player chats).
 */
public class Server {
	private final File folder;
	private final PrintStream out;
	private final ConsoleCommandSender console;
	private final PluginManager pluginManager;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		this.console = new ConsoleCommandSender(out);
		this.pluginManager = new PluginManager(out);
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws IOException {
		Server server = new Server(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && server.line(line)) {
		}
		server.stop();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		// Only the full name, ignoring case, matches here; Bukkit's getPlayer on a CraftBukkit
		// server also accepts the start of an online player's name.
		return players.get(name.toLowerCase());
	}

	/** Loads a plug-in from a jar or a classes folder by its plugin.yml, creates its main class and enables it. */
	@SuppressWarnings("unchecked")
	public void load(File file) {
		try {
			URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			Map<String, PluginCommand> commands = new HashMap<>();
			((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, command) ->
				commands.put(name.toLowerCase(), new PluginCommand(name, command == null ? null : (String) command.get("usage"))));
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
			plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
			plugins.add(plugin);
			plugin.onEnable();
		} catch (Exception e) {
			out.println("Could not load " + file);
			e.printStackTrace(out);
		}
	}

	/** Runs one console line; false for "stop". An exception from a plug-in is printed and the server goes on. */
	public boolean line(String line) {
		String[] words = line.trim().split("\\s+", 2);
		String rest = words.length > 1 ? words[1] : "";
		Player player = getPlayer(words[0]);
		Player named = getPlayer(rest);
		try {
			if (words[0].equals("stop")) {
				return false;
			} else if (words[0].equals("join")) {
				Player joined = new Player(rest, out);
				players.put(rest.toLowerCase(), joined);
				PlayerJoinEvent event = new PlayerJoinEvent(joined, rest + " joined the game");
				pluginManager.callEvent(event);
				broadcast(event.getJoinMessage());
			} else if (words[0].equals("quit") && named != null) {
				PlayerQuitEvent event = new PlayerQuitEvent(named, rest + " left the game");
				pluginManager.callEvent(event);
				players.remove(rest.toLowerCase());
				broadcast(event.getQuitMessage());
			} else if (words[0].equals("op") && named != null) {
				named.setOp(true);
			} else if (words[0].equals("list")) {
				players.values().forEach(p -> out.println(p.getName() + ": " + p.getGameMode()));
			} else if (words[0].equals("ping")) {
				// The MOTD always starts as this fixed text here, whereas a real server starts the
				// ping event with the motd from its server.properties.
				ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
				pluginManager.callEvent(event);
				out.println(event.getMotd());
			} else if (words[0].startsWith("/")) {
				dispatch(console, line.trim().substring(1));
			} else if (player != null && rest.startsWith("/")) {
				dispatch(player, rest.substring(1));
			} else if (player != null) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, rest);
				pluginManager.callEvent(event);
				broadcast(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
			} else if (!words[0].isEmpty()) {
				out.println("Unknown line or player not online: " + line);
			}
		} catch (RuntimeException e) {
			e.printStackTrace(out);
		}
		return true;
	}

	/** Sends the message to every online player; null sends nothing. */
	private void broadcast(String message) {
		if (message != null) {
			players.values().forEach(p -> p.sendMessage(message));
		}
	}

	private void dispatch(CommandSender sender, String text) {
		String[] words = text.split("\\s+");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + words[0]);
	}

	/** Disables every plug-in. */
	public void stop() {
		for (JavaPlugin plugin : plugins) {
			try {
				plugin.onDisable();
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
	}
}
