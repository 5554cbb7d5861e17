// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin
 {
   public Server server;
   public File dataFolder;

   public void onEnable() {
   }

   public Server getServer() {
     return this.server;
   }
   public File getDataFolder() {
     return this.dataFolder;
   }
   public InputStream getResource(String name) {
     return getClass().getClassLoader().getResourceAsStream(name);
   }
   public Command getCommand(String name) {
     return this.server.commands.get(name);
   }
 }
