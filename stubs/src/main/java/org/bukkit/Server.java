// Stand-in for the Minecraft server: loads the plug-ins in plugins/; each console line is what a player does.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
 {
   public final Map<String, Player> players = new HashMap<String, Player>();
   public final Map<String, Command> commands = new HashMap<String, Command>();
   PluginManager pluginManager = new PluginManager();

   public static void main(String[] args) throws Exception
   {
     Server server = new Server();
     File plugins = new File("plugins");
     for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar")))
       server.enable(new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()), plugins);
     Scanner in = new Scanner(System.in);
     while (in.hasNextLine())
       server.run(in.nextLine());
   }

   public void enable(ClassLoader loader, File plugins) throws Exception
   {
     Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
     for (Object name : ((Map<?, ?>)yml.get("commands")).keySet())
       this.commands.put((String)name, new Command());
     JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)yml.get("main")).getDeclaredConstructor().newInstance();
     plugin.server = this;
     plugin.dataFolder = new File(plugins, (String)yml.get("name"));
     plugin.onEnable();
     System.out.println("Enabled " + yml.get("name"));
   }

   public PluginManager getPluginManager() {
     return this.pluginManager;
   }

   public void run(String line) throws Exception
   {
     String[] a = line.trim().split(" +", 3);
     Player p = a.length > 1 ? this.players.get(a[1]) : null;
     String[] rest = a.length > 2 ? a[2].split(" ") : new String[0];
     if (a[0].equals("join") && a.length > 1) {
       p = new Player(a[1], new Location(new World(), 0, 64, 0), Arrays.asList(rest));
       this.players.put(a[1], p);
       this.pluginManager.callEvent(new PlayerJoinEvent(p));
     } else if (p == null || rest.length == 0) {
       System.out.println("join NAME [PERMISSION...] | chat NAME TEXT | move NAME X Y Z | food NAME LEVEL | cmd NAME COMMAND [ARG...]");
     } else if (a[0].equals("chat")) {
       if (this.pluginManager.callEvent(new AsyncPlayerChatEvent(p, a[2])))
         for (Player q : this.players.values())
           q.sendMessage("<" + a[1] + "> " + a[2]);
     } else if (a[0].equals("move") && rest.length == 3) {
       Location from = p.getLocation();
       p.location = new Location(from.getWorld(), Double.parseDouble(rest[0]), Double.parseDouble(rest[1]), Double.parseDouble(rest[2]));
       // The location changes before the event and a cancel is ignored, unlike Bukkit, where a
       // cancelled move puts the player back at the from location.
       this.pluginManager.callEvent(new PlayerMoveEvent(p, from));
     } else if (a[0].equals("food")) {
       if (this.pluginManager.callEvent(new FoodLevelChangeEvent(p)))
         p.setFoodLevel(Integer.parseInt(rest[0]));
     } else if (a[0].equals("cmd") && this.commands.containsKey(rest[0])) {
       // Calls the executor directly, ignoring its result; Bukkit also checks the command's
       // permission and shows its usage when onCommand returns false.
       this.commands.get(rest[0]).executor.onCommand(p, this.commands.get(rest[0]), rest[0], Arrays.copyOfRange(rest, 1, rest.length));
     } else {
       run("");
     }
   }
 }
