/*
 * Wraps messages.yml in the plugin's data folder as a Bukkit YAML configuration, read once when
 * the object is built. Other classes read message text through getConfig. saveDefaultConfig
 * attaches the copy bundled in the plugin jar as defaults, and because copyDefaults is switched
 * on, a later saveConfig writes out any keys the file lacks. Save and load failures are printed to
 * the console, not thrown.
 */
package me.MileTor.ThreeDots.Configs;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import me.MileTor.ThreeDots.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class languageConfig
 {
   File file = null;

   FileConfiguration config = null;
   Main pl;

   public languageConfig(Main pl) {
     this.pl = pl;
     this.file = new File(pl.getDataFolder(), "messages.yml");
     this.config = YamlConfiguration.loadConfiguration(this.file);
   }

	public FileConfiguration getConfig()
   {
     return this.config;
   }
   public File getFile() {
     return this.file;
   }

   public void saveConfig()
   {
     try {
       this.config.save(this.file);
     } catch (Exception e) {
       e.printStackTrace();
     }
   }

   /**
    * Reloads the same configuration object in place, so a reference taken earlier from getConfig
    * sees the new values.
    */
   public void loadConfig() { try {
       this.config.load(this.file);
     } catch (Exception e) {
       e.printStackTrace();
     }
   }

   public boolean exist()
   {
     return this.file.exists();
   }

   public void saveDefaultConfig()
   {
     try {
       Reader dcs = new InputStreamReader(this.pl.getResource("messages.yml"), "UTF-8");
       if (dcs != null) {
         YamlConfiguration dc = YamlConfiguration.loadConfiguration(dcs);
         this.config.options().copyDefaults(true);
         this.config.setDefaults(dc);
         dcs.close();
       }
     }
     catch (IOException e) {
       e.printStackTrace();
     }
   }
 }
