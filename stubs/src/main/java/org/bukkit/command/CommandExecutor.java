/* Stand-in for the Bukkit server API, written for this project: only what Praction and the stand-in server use. */
package org.bukkit.command;

public interface CommandExecutor {
	/** Returns false when the command was not used rightly: the server then sends its usage. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
