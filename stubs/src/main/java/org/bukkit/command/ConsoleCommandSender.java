/* Stand-in for the Bukkit server API, written for this project: only what Praction and the stand-in server use. */
package org.bukkit.command;

import java.io.PrintStream;

/** The server's console: a message to it is printed as it is. */
public class ConsoleCommandSender implements CommandSender {
	private final PrintStream out;

	public ConsoleCommandSender(PrintStream out) {
		this.out = out;
	}

	public void sendMessage(String message) {
		out.println(message);
	}
}
