// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import java.util.logging.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
public class JavaPlugin {
	File file = new File("plugins/ABlockLimit/config.yml");
	YamlConfiguration config;
	public Logger getLogger(){ return Logger.getLogger("ABlockLimit"); }
	public Bukkit getServer(){ return Bukkit.getServer(); }
	public YamlConfiguration getConfig(){ if (config == null) reloadConfig(); return config; }
	/**
	 * Without a bundled config.yml this throws, where Bukkit skips the defaults.
	 */
	public void reloadConfig(){ config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration(); config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")))); }
	public void saveConfig(){ try { file.getParentFile().mkdirs(); config.save(file); } catch (IOException e) { getLogger().severe("" + e); } }
}
