/*
 * Handles the gm command for a player sender by switching a game mode either for the sender or for
 * a named online player, then replying with strings held by the shared Main instance. Every reply
 * picks its strings by comparing Main's language field with ChineseS or English, so any other
 * language value still changes modes but sends no text. The number of arguments picks the path:
 * zero or three or more gets the usage error, one changes the sender's own mode, and two looks up
 * a target player and changes that player's mode. Each accepted mode word maps to one of four
 * Bukkit game modes, and any other word gets the unknown-mode error.
 */
package com.RenriVan.Praction.Commands;

import com.RenriVan.Praction.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Bukkit calls onCommand with the arguments already split on spaces. Apart from the Main
 * reference, the executor keeps no state between calls.
 */
public class CommandsGameMode implements CommandExecutor {
	
	/**
	 * Supplies the language setting, the prefix and every message string. These are read fresh on
	 * each call, so the values Main holds at that moment are the ones sent.
	 */
	private final Main cfg;
	
	public CommandsGameMode(Main cfg)
	{
		this.cfg = cfg;
	}
	
	/**
	 * Every path a player can reach returns true, so Bukkit never prints the registered usage line
	 * to a player. Only the non-player case at the end returns false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args)
	{
		// Only players are handled, because both the own-mode path and the replies treat the
		// sender as a Player.
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			// cmd.getName() is the name the command was registered under, not the label that was
			// typed, so an alias passes this check the same way the main name does.
			if(cmd.getName().equalsIgnoreCase("gm"))
			{
				// The test argument is checked before the permission gate. It returns true without
				// changing any game mode and without sending a message.
				if(args.length > 0 && args[0].equalsIgnoreCase("test"))
				{
					this.cfg.language.equalsIgnoreCase("ChineseS");
					return true;
				}
				// A sender without praction.gm gets only the no-permission message, whatever
				// arguments follow.
				if(!player.hasPermission("praction.gm"))
				{
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.cnsernop);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.engernop);
					}
					return true;
				}
			}
			// With no arguments there is no mode to apply, so the general usage error is sent.
			if(args.length==0)
			{
				if(this.cfg.language.equalsIgnoreCase("ChineseS"))
				{
					sender.sendMessage(this.cfg.prefix+this.cfg.cnserall);
				}
				else if(this.cfg.language.equalsIgnoreCase("English"))
				{
					sender.sendMessage(this.cfg.prefix+this.cfg.engerall);
				}
				return true;
			}
			// Three or more arguments get the same usage error. Because the zero-argument and
			// three-or-more cases return first, the blocks below only ever see one or two
			// arguments.
			if(args.length >= 3)
			{
				if(this.cfg.language.equalsIgnoreCase("ChineseS"))
				{
					sender.sendMessage(this.cfg.prefix+this.cfg.cnserall);
				}
				else if(this.cfg.language.equalsIgnoreCase("English"))
				{
					sender.sendMessage(this.cfg.prefix+this.cfg.engerall);
				}
				return true;
			}
			// With one argument, the sender's own mode changes. Each mode word is compared
			// case-insensitively: 1, c and creative give CREATIVE; 2, a and adventure give
			// ADVENTURE; 3, w, l and spectator give SPECTATOR; 0, s and survival give SURVIVAL.
			// For example, /gm C sets creative and sends the prefix, then the self text, then the
			// creative text.
			if(args.length==1)
			{
				if(args[0].equalsIgnoreCase("1"))
				{
					// The mode is applied before the confirmation is built, so the reply is only
					// sent once setGameMode has returned.
					player.setGameMode(GameMode.CREATIVE);
					// The reply is three strings joined in a fixed order: prefix, the language's
					// self text, then that language's name for the mode.
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmc);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmc);
					}
				}
				else if(args[0].equalsIgnoreCase("c"))
				{
					player.setGameMode(GameMode.CREATIVE);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmc);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmc);
					}
				}
				else if(args[0].equalsIgnoreCase("creative"))
				{
					player.setGameMode(GameMode.CREATIVE);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmc);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmc);
					}
				}
				else if(args[0].equalsIgnoreCase("2"))
				{
					// The numeric forms follow the 0/1/2/3 numbering shown in the praction help
					// text, where 2 is adventure.
					player.setGameMode(GameMode.ADVENTURE);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgma);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggma);
					}
				}
				else if(args[0].equalsIgnoreCase("a"))
				{
					player.setGameMode(GameMode.ADVENTURE);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgma);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggma);
					}
				}
				else if(args[0].equalsIgnoreCase("adventure"))
				{
					player.setGameMode(GameMode.ADVENTURE);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgma);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggma);
					}
				}
				else if(args[0].equalsIgnoreCase("3"))
				{
					// Spectator is the only mode with four accepted spellings: 3, w, l and
					// spectator.
					player.setGameMode(GameMode.SPECTATOR);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
					}
				}
				else if(args[0].equalsIgnoreCase("w"))
				{
					player.setGameMode(GameMode.SPECTATOR);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
					}
				}
				else if(args[0].equalsIgnoreCase("l"))
				{
					player.setGameMode(GameMode.SPECTATOR);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
					}
				}
				else if(args[0].equalsIgnoreCase("spectator"))
				{
					player.setGameMode(GameMode.SPECTATOR);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
					}
				}
				else if(args[0].equalsIgnoreCase("0"))
				{
					// 0 maps to survival, so /gm 0 sends the prefix, then the self text, then the
					// survival text.
					player.setGameMode(GameMode.SURVIVAL);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgms);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggms);
					}
				}
				else if(args[0].equalsIgnoreCase("s"))
				{
					player.setGameMode(GameMode.SURVIVAL);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgms);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggms);
					}
				}
				else if(args[0].equalsIgnoreCase("survival"))
				{
					player.setGameMode(GameMode.SURVIVAL);
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgms);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						player.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggms);
					}
				}
				else
				{
					// Any other word reaches this point, including a misspelt mode name. The
					// sender's mode stays as it was, and only the unknown-mode error is sent.
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.cnsermo);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.engermo);
					}
				}
				// The method also returns true after the unknown-mode error, so an invalid mode
				// word never triggers Bukkit's usage line.
				return true;
			}
			// With two arguments, the mode word comes first and the player name second. For
			// example, /gm 3 Alex puts Alex into spectator.
			if(args.length==2)
			{
				// Looks the name up among online players. A null result means no online player
				// matched, and the next block turns that into the offline-player error.
				Player target = Bukkit.getPlayer(args[1]);
				if(target==null)
				{
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.cnserofp);
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.engerofp);
					}
					return true;
				}
				// The target's mode is changed and the target gets the self message. The sender
				// then gets a second line built from the other text. If the target is the sender,
				// both lines reach the same player.
				if(target!=null)
				{
					// Uses the same spellings and mode mapping as the one-argument path, applied
					// to the target instead of the sender.
					if(args[0].equalsIgnoreCase("1"))
					{
						target.setGameMode(GameMode.CREATIVE);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							// The target hears about the change in the same wording as someone
							// changing their own mode. Both players get this wording from the one
							// language setting.
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmc);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmc);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							// Each %player% in the other text is replaced by the target's name
							// before the mode text is added. So if the other text contained
							// %player% and the target were Alex, the sender would see Alex's name
							// at that spot, followed by the creative text.
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmc);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmc);
						}
					}
					else if(args[0].equalsIgnoreCase("c"))
					{
						target.setGameMode(GameMode.CREATIVE);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmc);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmc);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmc);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmc);
						}
					}
					else if(args[0].equalsIgnoreCase("creative"))
					{
						target.setGameMode(GameMode.CREATIVE);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmc);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmc);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmc);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmc);
						}
					}
					else if(args[0].equalsIgnoreCase("2"))
					{
						// Adventure for a target is reached through 2, a or adventure, and both
						// players get the adventure mode text.
						target.setGameMode(GameMode.ADVENTURE);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgma);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggma);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgma);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggma);
						}
					}
					else if(args[0].equalsIgnoreCase("a"))
					{
						target.setGameMode(GameMode.ADVENTURE);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgma);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggma);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgma);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggma);
						}
					}
					else if(args[0].equalsIgnoreCase("adventure"))
					{
						target.setGameMode(GameMode.ADVENTURE);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgma);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggma);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgma);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggma);
						}
					}
					else if(args[0].equalsIgnoreCase("3"))
					{
						// Spectator for a target is reached through 3, w, l or spectator.
						target.setGameMode(GameMode.SPECTATOR);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmsp);
						}
					}
					else if(args[0].equalsIgnoreCase("w"))
					{
						target.setGameMode(GameMode.SPECTATOR);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmsp);
						}
					}
					else if(args[0].equalsIgnoreCase("l"))
					{
						target.setGameMode(GameMode.SPECTATOR);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmsp);
						}
					}
					else if(args[0].equalsIgnoreCase("spectator"))
					{
						target.setGameMode(GameMode.SPECTATOR);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggmsp);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgmsp);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggmsp);
						}
					}
					else if(args[0].equalsIgnoreCase("0"))
					{
						// Survival for a target is reached through 0, s or survival.
						target.setGameMode(GameMode.SURVIVAL);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgms);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggms);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgms);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggms);
						}
					}
					else if(args[0].equalsIgnoreCase("s"))
					{
						target.setGameMode(GameMode.SURVIVAL);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgms);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggms);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgms);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggms);
						}
					}
					else if(args[0].equalsIgnoreCase("survival"))
					{
						target.setGameMode(GameMode.SURVIVAL);
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.cnsself+this.cfg.cnsgms);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							target.sendMessage(this.cfg.prefix+this.cfg.engself+this.cfg.enggms);
						}
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.cnsother.replace("%player%", target.getPlayer().getName()) + this.cfg.cnsgms);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							player.sendMessage(this.cfg.prefix+this.cfg.engother.replace("%player%", target.getPlayer().getName()) + this.cfg.enggms);
						}
					}
					else
					{
						// An unknown mode word with a valid target leaves the target's mode
						// unchanged. The error goes only to the sender, and the target gets no
						// message.
						if(this.cfg.language.equalsIgnoreCase("ChineseS"))
						{
							sender.sendMessage(this.cfg.prefix+this.cfg.cnsermo);
						}
						else if(this.cfg.language.equalsIgnoreCase("English"))
						{
							sender.sendMessage(this.cfg.prefix+this.cfg.engermo);
						}
					}
				}
				// Reached for every two-argument outcome once a target has been found, whether or
				// not the mode word was recognised.
				return true;
			}
		}
		// Non-player senders end here. Returning false makes Bukkit send the usage text from the
		// command's registration.
		return false;
	}

}
