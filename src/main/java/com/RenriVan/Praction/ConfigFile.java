/*
 * Loads the plugin's message texts from config.yml and three YAML files in the plugin's data
 * folder into public string fields, turning each & into the § color-code sign on the way.
 * SavePTConfig first copies any missing bundled file out of the jar and then reads everything.
 * CommandReload re-reads the files as they stand on disk. The two language methods only rewrite
 * Setting.Language and refresh the language field. Every loader overwrites the same public fields
 * in place, so callers see whatever the last successful assignment left there.
 */
package com.RenriVan.Praction;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Extending JavaPlugin makes getConfig, getDataFolder and saveResource resolve against this
 * plugin's own data folder and jar.
 */
public class ConfigFile extends JavaPlugin implements Listener{
	public static ConfigFile cfg;
	
	/**
	 * Raw Setting.Language value, never passed through the & replacement; the language methods set
	 * it to ChineseS or English.
	 */
	public String language;
	/**
	 * Fields prefix through leftmes come from the Setting section of config.yml, with & already
	 * turned into §.
	 */
	public String prefix;
	public String motd;
	public String joinmes;
	public String leftmes;
	/**
	 * The cns fields come from LanguageSChinese.yml and the eng fields from LanguageEnglish.yml,
	 * paired by the same keys: self, other and reload under Messages; mode, offplayer,
	 * nopermission and all under Error; and the four game modes under GameMode.
	 */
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
	/**
	 * Read from Setting.ChatFormat in Chat.yml, not from config.yml.
	 */
	public String chatformat;
	
	
	/**
	 * First-load path: each bundled file is copied out of the jar only when absent, so edits to
	 * existing files survive, and then every field is filled from disk.
	 */
	public void SavePTConfig() {
		// Writes the in-memory main config to config.yml before any value is read from it.
		this.saveConfig();
        
		File file1 = new File(this.getDataFolder(), "LanguageSChinese.yml");
        if (!file1.exists()) {
            // The overwrite flag is true, but the exists check above means this method never
            // replaces a file that is already there.
            this.saveResource("LanguageSChinese.yml", true);
        }
        FileConfiguration scn = YamlConfiguration.loadConfiguration(file1);
        scn.options().copyDefaults(true);
        
        File file2 = new File(this.getDataFolder(), "LanguageEnglish.yml");
        if (!file2.exists()) {
            this.saveResource("LanguageEnglish.yml", true);
        }
        FileConfiguration eng = YamlConfiguration.loadConfiguration(file2);
        eng.options().copyDefaults(true);
        
        File filechat = new File(this.getDataFolder(), "Chat.yml");
        if (!filechat.exists()) {
            this.saveResource("Chat.yml", true);
        }
        FileConfiguration chat = YamlConfiguration.loadConfiguration(filechat);
        chat.options().copyDefaults(true);
        
        File icon = new File(this.getDataFolder(), "icon.png");
        if (!icon.exists()) {
            this.saveResource("icon.png", true);
        }
        FileConfiguration ico = YamlConfiguration.loadConfiguration(icon);
        ico.options().copyDefaults(true);
        
        // A missing key makes getString return null, and replace then throws NullPointerException,
        // which aborts the method. Fields assigned before that point keep their new values and
        // later ones keep their old values. Example: with Error.mode absent from
        // LanguageSChinese.yml, cnsself, cnsother and cnsreload update, while cnsermo onward stay
        // as they were. Every & becomes §: "&cHi" loads as "§cHi", and a lone & in "A & B" turns
        // into § too.
        this.prefix = this.getConfig().getString("Setting.MessagePrefix").replace("&", "§");
        // language skips replace, so a missing key leaves it null instead of throwing.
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

        
        // Sent only after every field has loaded; an exception above skips it, so its absence from
        // the console marks a failed load.
        this.getServer().getConsoleSender().sendMessage("§cPraction §6>> §cConfig was load !");
	}

    /**
     * Re-reads the main config and the three YAML files without recreating missing ones. A deleted
     * file loads as empty, so its first getString returns null and the replace throws.
     */
    public void CommandReload() {
    	
    	
        // The YAML files are read as they stand at this call; nothing is copied from the jar here.
        File file1 = new File(this.getDataFolder(), "LanguageSChinese.yml");
        FileConfiguration scn = YamlConfiguration.loadConfiguration(file1);
        
        File file2 = new File(this.getDataFolder(), "LanguageEnglish.yml");
        FileConfiguration eng = YamlConfiguration.loadConfiguration(file2);
        
        File filechat = new File(this.getDataFolder(), "Chat.yml");
        FileConfiguration chat = YamlConfiguration.loadConfiguration(filechat);
        
        // reloadConfig replaces the cached main config with config.yml from disk, discarding
        // unsaved set calls, and saveConfig writes that fresh copy back.
        this.reloadConfig();
        this.saveConfig();
        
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
     * Sets the key, saves it, rereads config.yml and saves again, then copies the value back into
     * language, which afterwards reads ChineseS. Only language changes; the cns and eng fields
     * stay as last loaded.
     */
    public void LanguageToChineseS() {
    	this.getConfig().set("Setting.Language", "ChineseS");
    	this.saveConfig();
    	this.reloadConfig();
    	this.saveConfig();
    	this.language = this.getConfig().getString("Setting.Language");
    }
    
    /**
     * Same save, reload and save sequence as LanguageToChineseS, with the value English.
     */
    public void LanguageToEnglish() {
    	this.getConfig().set("Setting.Language", "English");
    	this.saveConfig();
    	this.reloadConfig();
    	this.saveConfig();
    	this.language = this.getConfig().getString("Setting.Language");
    }

}
