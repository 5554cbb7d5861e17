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
	
	public TDDefault(Main Main)
   {
     this.plugin = Main;
   }

   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
     if (args.length != 1) {
       sendMessage1(sender);
       return true;
     }
     if (args[0].equalsIgnoreCase("permissions")) {
       sendMessage(sender);
       return true;
     }
     sendMessage1(sender);
 
     return true;
   }
   public void sendMessage(CommandSender sender) {
     List<String> message = this.plugin.lang.getConfig().getStringList("commands.message.permissions");

     for (String m : message)
       sender.sendMessage(m.replace("&", "§"));
   }
   public void sendMessage1(CommandSender sender) {
     List<String> message1 = this.plugin.lang.getConfig().getStringList("commands.message.normal");

     for (String m1 : message1)
       sender.sendMessage(m1.replace("&", "§"));
   }
 }
