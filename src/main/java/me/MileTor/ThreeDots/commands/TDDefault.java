/*
 * Answers the plugin's command with lines from the language file: the permissions list for the
 * single argument 'permissions', and the help text for anything else.
 */
package me.MileTor.ThreeDots.commands;

import java.util.List;

import me.MileTor.ThreeDots.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TDDefault
 implements CommandExecutor
 {
	private Main plugin;
	
	public TDDefault(Main plugin)
   {
     this.plugin = plugin;
   }

   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
     // Zero arguments, or more than one, fall back to help. Returning true on every path keeps
     // Bukkit from printing the command's usage.
     if (args.length != 1) {
       sendHelp(sender);
       return true;
     }
     if (args[0].equalsIgnoreCase("permissions")) {
       sendPermissions(sender);
       return true;
     }
     sendHelp(sender);
 
     return true;
   }
   public void sendPermissions(CommandSender sender) {
     // Each listed line is sent as its own message, with '&' turned into the '§' color prefix.
     List<String> message = this.plugin.lang.getConfig().getStringList("commands.message.permissions");

     for (String m : message)
       sender.sendMessage(m.replace("&", "§"));
   }
   public void sendHelp(CommandSender sender) {
     List<String> message1 = this.plugin.lang.getConfig().getStringList("commands.message.normal");

     for (String m1 : message1)
       sender.sendMessage(m1.replace("&", "§"));
   }
 }
