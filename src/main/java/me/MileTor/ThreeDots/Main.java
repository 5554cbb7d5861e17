/*
 * Starts the plug-in: builds the settings and language configurations and has each save its
 * defaults and then itself, then registers a ThreeDots listener and gives the threedots command a
 * TDDefault executor.
 */
package me.MileTor.ThreeDots;

import me.MileTor.ThreeDots.Configs.languageConfig;
import me.MileTor.ThreeDots.Configs.settingConfig;
import me.MileTor.ThreeDots.commands.TDDefault;

import org.bukkit.plugin.java.JavaPlugin;

public class Main
 extends JavaPlugin
 {
   public settingConfig set;
   public languageConfig lang;

   public void onEnable()
   {
     this.set = new settingConfig(this);
     this.set.saveDefaultConfig();
     this.set.saveConfig();
     this.lang = new languageConfig(this);
     this.lang.saveDefaultConfig();
     this.lang.saveConfig();

     getServer().getPluginManager().registerEvents(new ThreeDots(this), this);
     getCommand("threedots").setExecutor(new TDDefault(this));
   }
 }
