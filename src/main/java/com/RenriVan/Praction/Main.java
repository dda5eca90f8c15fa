/*
 * Runs the plugin. onEnable stores the instance in the static praction, registers this class as
 * its own event listener, hands the gm and praction commands to their executors, and finally fills
 * every message field through loadConfig. The four event handlers only read those fields, putting
 * the chat format, server-list MOTD and join and quit texts into each event. What players see
 * therefore changes as soon as loadConfig or CommandReload overwrites the fields. The loading code
 * follows ConfigFile: missing YAML files are copied from the jar, & becomes §, and both the cns
 * and eng field groups are filled.
 */
package com.RenriVan.Praction;

import com.RenriVan.Praction.Commands.CommandsGameMode;
import com.RenriVan.Praction.Commands.CommandsPraction;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It handles chat, server-list ping, player join and player quit events
 * itself and keeps the same message fields as ConfigFile.
 */
public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Within this class these are written only by loadConfig, CommandReload and the language
	 * methods, and they stay null until loadConfig first runs at the end of onEnable.
	 */
	public String language;
	public String prefix;
	public String motd;
	public String joinmes;
	public String leftmes;
	public String cnsself;
	public String cnsother;
	public String cnsreload;
	public String cnsermo;
	public String cnserofp;
	public String cnsernop;
	public String cnserall;
	public String cnsgmc;
	public String cnsgms;
	public String cnsgma;
	public String cnsgmsp;
	public String engself;
	public String engother;
	public String engreload;
	public String engermo;
	public String engerofp;
	public String engernop;
	public String engerall;
	public String enggmc;
	public String enggms;
	public String enggma;
	public String enggmsp;
	public String chatformat;
	
	/**
	 * Assigned in onEnable and returned by getIns; null before onEnable runs.
	 */
	public static Main praction;
	
	// Fills the chat format's placeholders with the player's display name and message
	@EventHandler
	public void ChatFormat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
			
			// Only %player_displayname% and %message% are filled in. In the player's text only
			// "&1" becomes "§1": "&1hi &c" turns into "§1hi &c", and "%" is doubled so the server's
			// formatting shows it as typed. If chatformat is still null,
			// String.valueOf gives the literal text "null" instead of throwing.
			e.setFormat(String.valueOf(this.chatformat).replace("%player_displayname%", p.getDisplayName()).replace("%message%", e.getMessage().replace("&1", "§1").replace("%", "%%")));
			
		
	}
	
	@EventHandler
	public void Motd(ServerListPingEvent e) {
		// String.valueOf turns a motd that was never loaded into the text "null" instead of
		// throwing; & codes were already turned into § at load time.
		e.setMotd(String.valueOf(this.motd));
	}
	
	@EventHandler
	public void JoinMessage(PlayerJoinEvent e) {
		// Every %player% is replaced by the account name from getName, not the display name used
		// in chat. Example: joinmes "§e%player% joined" for Player1 gives "§ePlayer1 joined".
		e.setJoinMessage(String.valueOf(this.joinmes).replace("%player%", e.getPlayer().getName()));
	}
	
	@EventHandler
	public void LeftMessage(PlayerQuitEvent e) {
		// Same substitution as JoinMessage, applied to leftmes for the quit message.
		e.setQuitMessage(String.valueOf(this.leftmes).replace("%player%", e.getPlayer().getName()));
	}
	
	public static Main getIns() {
		return praction;
	}

	@Override
	public void onEnable() {
		// Assigned first so that getIns returns this instance to anything called during the rest
		// of onEnable.
		praction = this;
		this.getServer().getConsoleSender().sendMessage("§c-----------------------------");
		this.getServer().getConsoleSender().sendMessage("§cPraction is enable!");
		this.getServer().getConsoleSender().sendMessage("§cAuthor: Sample Dev");
		this.getServer().getConsoleSender().sendMessage("§cVersion: 1.0.1");
		this.getServer().getConsoleSender().sendMessage("§cThanks for using!");
		this.getServer().getConsoleSender().sendMessage("§c-----------------------------");
		
		
		// The listener and executors are attached before loadConfig, so the message fields are
		// still null until the last line of onEnable.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Both commands must be declared in the plugin description, because getCommand returns
		// null for an undeclared name and setExecutor would then throw. Each executor receives
		// this plugin instance.
		this.getCommand("gm").setExecutor(new CommandsGameMode(this));
		this.getCommand("praction").setExecutor(new CommandsPraction(this));
		// A missing YAML key makes loadConfig throw NullPointerException, which propagates out of
		// onEnable.
		this.loadConfig();

	}

	@Override
	public void onDisable() {
		// Only logs; nothing is saved here, so config changes persist only through the saveConfig
		// calls in the other methods.
		this.getServer().getConsoleSender().sendMessage("§c-----------------------------");
		this.getServer().getConsoleSender().sendMessage("§cPraction is disable!");
		this.getServer().getConsoleSender().sendMessage("§cThanks for using");
		this.getServer().getConsoleSender().sendMessage("§c-----------------------------");

	}
	
	public void loadConfig() {
        // Copies the bundled config.yml only when config.yml is absent, leaving an edited file
        // untouched.
        this.saveDefaultConfig();
        
        File file1 = new File(this.getDataFolder(),"LanguageSChinese.yml");
        if(!file1.exists()) {
        	// Guarded by exists, so the overwrite flag never replaces a file already in the data
        	// folder.
        	this.saveResource("LanguageSChinese.yml", true);
        }
        FileConfiguration scn = YamlConfiguration.loadConfiguration(file1);
        scn.options().copyDefaults(true);
        
        File file2 = new File(this.getDataFolder(),"LanguageEnglish.yml");
        if(!file2.exists()) {
        	this.saveResource("LanguageEnglish.yml", true);
        }
        FileConfiguration eng = YamlConfiguration.loadConfiguration(file2);
        eng.options().copyDefaults(true);
        
        File filechat = new File(this.getDataFolder(),"Chat.yml");
        if(!filechat.exists()) {
        	this.saveResource("Chat.yml", true);
        }
        FileConfiguration chat = YamlConfiguration.loadConfiguration(filechat);
        chat.options().copyDefaults(true);
    
        // A missing key makes replace throw NullPointerException, leaving every later field unset.
        // Every & becomes §, so "&6Hi" loads as "§6Hi".
        this.prefix = this.getConfig().getString("Setting.MessagePrefix").replace("&", "§");
        this.language = this.getConfig().getString("Setting.Language");
        
        this.motd = this.getConfig().getString("Setting.Motd").replace("&", "§");
        this.joinmes = this.getConfig().getString("Setting.JoinMessage").replace("&", "§");
        this.leftmes = this.getConfig().getString("Setting.LeftMessage").replace("&","§");
        
        this.cnsself = scn.getString("Messages.self").replace("&", "§");
        this.cnsother = scn.getString("Messages.other").replace("&", "§");
        this.cnsreload = scn.getString("Messages.reload").replace("&", "§");
        this.cnsermo = scn.getString("Error.mode").replace("&", "§");
        this.cnserofp = scn.getString("Error.offplayer").replace("&", "§");
        this.cnsernop = scn.getString("Error.nopermission").replace("&", "§");
        this.cnserall = scn.getString("Error.all").replace("&", "§");
        this.cnsgmc = scn.getString("GameMode.creative").replace("&", "§");
        this.cnsgms = scn.getString("GameMode.survival").replace("&", "§");
        this.cnsgmsp = scn.getString("GameMode.spectator").replace("&", "§");
        this.cnsgma = scn.getString("GameMode.adventure").replace("&", "§");
        
        this.engself = eng.getString("Messages.self").replace("&", "§");
        this.engother = eng.getString("Messages.other").replace("&", "§");
        this.engreload = eng.getString("Messages.reload").replace("&", "§");
        this.engermo = eng.getString("Error.mode").replace("&", "§");
        this.engerofp = eng.getString("Error.offplayer").replace("&", "§");
        this.engernop = eng.getString("Error.nopermission").replace("&", "§");
        this.engerall = eng.getString("Error.all").replace("&", "§");
        this.enggmc = eng.getString("GameMode.creative").replace("&", "§");
        this.enggms = eng.getString("GameMode.survival").replace("&", "§");
        this.enggmsp = eng.getString("GameMode.spectator").replace("&", "§");
        this.enggma = eng.getString("GameMode.adventure").replace("&", "§");
        
        this.chatformat = chat.getString("Setting.ChatFormat").replace("&", "§");
	}
    /**
     * Re-reads every file from disk without restoring missing ones. Example: with
     * LanguageSChinese.yml deleted, it loads empty, so prefix through leftmes refresh, then
     * cnsself throws and every later field keeps its previous value.
     */
    public void CommandReload() {
    	
    	
        File file1 = new File(this.getDataFolder(), "LanguageSChinese.yml");
        FileConfiguration scn = YamlConfiguration.loadConfiguration(file1);
        
        File file2 = new File(this.getDataFolder(), "LanguageEnglish.yml");
        FileConfiguration eng = YamlConfiguration.loadConfiguration(file2);
        
        File filechat = new File(this.getDataFolder(), "Chat.yml");
        FileConfiguration chat = YamlConfiguration.loadConfiguration(filechat);
        
        // reloadConfig drops the cached main config and rereads config.yml; saveConfig writes that
        // copy straight back before any field is read.
        this.reloadConfig();
        this.saveConfig();
        
        scn.options().copyDefaults(true);
        eng.options().copyDefaults(true);
        chat.options().copyDefaults(true);
        
        
        this.prefix = this.getConfig().getString("Setting.MessagePrefix").replace("&", "§");
        this.language = this.getConfig().getString("Setting.Language");
        
        this.motd = this.getConfig().getString("Setting.Motd").replace("&", "§");
        this.joinmes = this.getConfig().getString("Setting.JoinMessage").replace("&", "§");
        this.leftmes = this.getConfig().getString("Setting.LeftMessage").replace("&","§");
        
        this.cnsself = scn.getString("Messages.self").replace("&", "§");
        this.cnsother = scn.getString("Messages.other").replace("&", "§");
        this.cnsreload = scn.getString("Messages.reload").replace("&", "§");
        this.cnsermo = scn.getString("Error.mode").replace("&", "§");
        this.cnserofp = scn.getString("Error.offplayer").replace("&", "§");
        this.cnsernop = scn.getString("Error.nopermission").replace("&", "§");
        this.cnserall = scn.getString("Error.all").replace("&", "§");
        this.cnsgmc = scn.getString("GameMode.creative").replace("&", "§");
        this.cnsgms = scn.getString("GameMode.survival").replace("&", "§");
        this.cnsgmsp = scn.getString("GameMode.spectator").replace("&", "§");
        this.cnsgma = scn.getString("GameMode.adventure").replace("&", "§");
        
        this.engself = eng.getString("Messages.self").replace("&", "§");
        this.engother = eng.getString("Messages.other").replace("&", "§");
        this.engreload = eng.getString("Messages.reload").replace("&", "§");
        this.engermo = eng.getString("Error.mode").replace("&", "§");
        this.engerofp = eng.getString("Error.offplayer").replace("&", "§");
        this.engernop = eng.getString("Error.nopermission").replace("&", "§");
        this.engerall = eng.getString("Error.all").replace("&", "§");
        this.enggmc = eng.getString("GameMode.creative").replace("&", "§");
        this.enggms = eng.getString("GameMode.survival").replace("&", "§");
        this.enggmsp = eng.getString("GameMode.spectator").replace("&", "§");
        this.enggma = eng.getString("GameMode.adventure").replace("&", "§");
        
        this.chatformat = chat.getString("Setting.ChatFormat").replace("&", "§");
        
        // Reached only if every read above succeeded, so a failed reload skips this second reload
        // and save.
        this.reloadConfig();
        this.saveConfig();
    }
    
    /**
     * After the save, reload and second save, language holds ChineseS read back from the config.
     * The message fields are untouched, since both the cns and eng sets stay loaded.
     */
    public void LanguageToChineseS() {
    	this.getConfig().set("Setting.Language", "ChineseS");
    	this.saveConfig();
    	this.reloadConfig();
    	this.saveConfig();
    	this.language = this.getConfig().getString("Setting.Language");
    }
    
    /**
     * Same sequence as LanguageToChineseS, with the value English.
     */
    public void LanguageToEnglish() {
    	this.getConfig().set("Setting.Language", "English");
    	this.saveConfig();
    	this.reloadConfig();
    	this.saveConfig();
    	this.language = this.getConfig().getString("Setting.Language");
    }
}
