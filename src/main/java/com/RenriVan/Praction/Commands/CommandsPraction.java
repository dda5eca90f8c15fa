/*
 * Handles the praction command for players: an intro screen, a help listing, a reload, and
 * switching the plugin's language through the shared Main object. A player without
 * praction.praction gets the no-permission message before any subcommand is looked at. Replies
 * that depend on the language compare Main's language field with ChineseS or English.
 */
package com.RenriVan.Praction.Commands;

import com.RenriVan.Praction.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandsPraction implements CommandExecutor {
	
	private final Main cfg;

	public CommandsPraction(Main cfg)
	{
		this.cfg = cfg;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args)
	{
		if(sender instanceof Player)
		{
			Player player = (Player)sender;
			if(cmd.getName().equalsIgnoreCase("praction"))
			{
				if(player.hasPermission("praction.praction"))
				{
					// intro is matched at any argument count, and it returns before the
					// argument-count checks below.
					if(args.length > 0 && args[0].equalsIgnoreCase("intro"))
					{
						player.sendMessage("§c----------------");
						player.sendMessage("§cPlugin Name: §6Praction");
						player.sendMessage("§cAuthor: §6ExampleAuthor(China)");
						player.sendMessage("§cMCBBS & Spigotmc");
						player.sendMessage("§c----------------");
						return true;
					}
				}
				else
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
			if(args.length==0)
			{
				if(this.cfg.language.equalsIgnoreCase("ChineseS"))
				{
					sender.sendMessage("§cPraction §6>> §c输入§6/praction help获取帮助");
				}
				else if(this.cfg.language.equalsIgnoreCase("English"))
				{
					sender.sendMessage("§cPraction §6>> §csend §6/praction help§cto get help");
				}
				return true;
			}
			if(args.length==1)
			{
				// The confirmation is sent before Main.CommandReload runs, so it uses the strings
				// held before the reload. If the language is neither of the two known values, no
				// reload happens and control continues past this block.
				if(args[0].equalsIgnoreCase("reload"))
				{
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.cnsreload);
						this.cfg.CommandReload();
						return true;
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						sender.sendMessage(this.cfg.prefix+this.cfg.engreload);
						this.cfg.CommandReload();
						return true;
					}
				}
				if(args[0].equalsIgnoreCase("help"))
				{
					if(this.cfg.language.equalsIgnoreCase("ChineseS"))
					{
						sender.sendMessage("§c--------------------------");
						sender.sendMessage("§c/praction <intro/lang/help/reload>");
						sender.sendMessage("§c/gm <0/1/2/3> <玩家名称>");
						sender.sendMessage("§c--------------------------");
						return true;
					}
					else if(this.cfg.language.equalsIgnoreCase("English"))
					{
						sender.sendMessage("§c--------------------------");
						sender.sendMessage("§c/praction <intro/lang/help/reload>");
						sender.sendMessage("§c/gm <0/1/2/3> <player>");
						sender.sendMessage("§c--------------------------");
						return true;
					}
				}
			}
			// lang scn and lang eng call Main's switch methods, then confirm with fixed text in
			// the newly chosen language rather than with a configured string.
			if(args.length==2)
			{
				if(args[0].equalsIgnoreCase("lang"))
				{
					if(args[1].equalsIgnoreCase("scn"))
					{
						this.cfg.LanguageToChineseS();
						sender.sendMessage("§cPraction §6>> §c已将语言切换为§6简体中文");
						return true;
					}
					else if(args[1].equalsIgnoreCase("eng"))
					{
						this.cfg.LanguageToEnglish();
						sender.sendMessage("§cPraction §6>> §cYour language was change to §6English");
						return true;
					}
				}
			}
			if(args.length>=3)
			{
				if(this.cfg.language.equalsIgnoreCase("ChineseS"))
				{
					sender.sendMessage("§cPraction §6>> §c输入§6/praction help获取帮助");
				}
				else if(this.cfg.language.equalsIgnoreCase("English"))
				{
					sender.sendMessage("§cPraction §6>> §csend §6/praction help§cto get help");
				}
				return true;
			}
		}
		// Non-players, and argument combinations not matched above (such as a single unknown word
		// or a two-word command other than lang), return false so that Bukkit shows the usage
		// text.
		return false;
	}

}
