/*
 * Holds each newly joined player in place until they type a configured phrase in chat. Joining
 * without the threedots.bypass permission puts the player in a shared pending list and sends the
 * join sound, title, action bar and chat lines. While a player is listed, every move is reverted
 * and any wrong chat message is cancelled; the exact phrase removes them and plays the success
 * feedback. All text comes from the language file and all switches from the settings file, both
 * reached through the plugin instance, and hunger can also be switched off for every player.
 */
package me.MileTor.ThreeDots;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import me.MileTor.ThreeDots.api.ActionAPI;
import me.MileTor.ThreeDots.api.TitleAPI;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class ThreeDots
 implements Listener {
 private Main plugin;

 /**
  * Players still waiting to type the phrase. A copy-on-write list lets the asynchronous chat
  * handler and the main-thread join and move handlers read and change it without locking.
  */
 private CopyOnWriteArrayList players = new CopyOnWriteArrayList();

	public ThreeDots(Main instance) {
     this.plugin = instance;
   }

   @EventHandler
   public void onJoin(PlayerJoinEvent e) {
     Player p = e.getPlayer();
     String pn = p.getName();

     // Players with the bypass permission are never added, so the chat and move checks below leave
     // them alone.
     if (!p.hasPermission("threedots.bypass"))
     {
       this.players.add(p);

       // Join feedback goes out before the gamemode is forced and before the chat lines are sent.
       SoundJoin(p);
       TitleJoin(p);
       ActionJoin(p);

       GameMode(p);

       if (plugin.set.getConfig().getBoolean("chat.Enable.JoinMessage")) {
         List<String> message3 = plugin.lang.getConfig().getStringList("messages.chat.JoinMessage");
         for (String m3 : message3) {
           // '&' becomes the '§' color prefix and '/player/' becomes the name, so '&aHi /player/'
           // for Steve turns into '§aHi Steve'.
           p.sendMessage(m3.replace("&", "§").replace("/player/", pn));
         }
         return;
       }
     }
   }

   public void onJoin1(PlayerJoinEvent e) {
     Player p = e.getPlayer();
     p.getName();
     this.players.add(p);
   }

   public void onJoin2(PlayerJoinEvent e) {
     Player p = e.getPlayer();
     p.getName();
     this.players.add(p);
   }

   @EventHandler
   public void onChat(AsyncPlayerChatEvent e)
   {
     Player p = e.getPlayer();
     String pn2 = p.getName();
     String msg = e.getMessage();
       // Players not in the pending list chat normally.
       if (this.players.contains(p)) {
         // The match is exact and case-sensitive; on success the event is not cancelled, so the
         // phrase itself still appears in chat.
         if (msg.equals(plugin.set.getConfig().getString("chat.WhatPlayerMustSay"))) {
           this.players.remove(p);
           List<String> message1 = plugin.lang.getConfig().getStringList("messages.chat.SuccessMessage");

           for (String m1 : message1) {
             p.sendMessage(m1.replace("&", "§").replace("/player/", pn2));
           }
           SoundSuc(p);
           TitleSuc(p);
           ActionSuc(p);
           return;
         }if (this.players.contains(p)) {
           List<String> message2 = plugin.lang.getConfig().getStringList("messages.chat.NoSuccessMessage");

           for (String m2 : message2) {
             p.sendMessage(m2.replace("&", "§").replace("/player/", pn2));
           }
           SoundNoSuc(p);
           TitleNoSuc(p);
           ActionNoSuc(p);

           // Any other message from a pending player is kept out of chat.
           e.setCancelled(true);
         }
       }
   }

   @EventHandler
   public void onMove(PlayerMoveEvent e)
   {
     Player p = e.getPlayer();
       if (this.players.contains(p)) {
         // Move events fire for head turns as well as steps, and each is undone. The target is
         // built from world and coordinates only, so the teleport also sets yaw and pitch to zero.
         Location back = new Location(e.getFrom().getWorld(), e.getFrom().getX(), e.getFrom().getY(), e.getFrom().getZ());
         e.getPlayer().teleport(back);
       }
     }

   public void SoundSuc(Player p)
   {
     if (plugin.set.getConfig().getBoolean("Sounds.Enable.SuccessSound")) {
       // The configured name must match a Sound constant exactly, since valueOf throws
       // IllegalArgumentException otherwise.
       p.playSound(p.getLocation(), Sound.valueOf(plugin.set.getConfig().getString("Sounds.sound.Success")), 1.0F, 1.0F); 
     }

   }
   public void SoundNoSuc(Player p)
   {
     if (plugin.set.getConfig().getBoolean("Sounds.Enable.NoSuccessSound")) {
       p.playSound(p.getLocation(), Sound.valueOf(plugin.set.getConfig().getString("Sounds.sound.NoSuccess")), 1.0F, 1.0F); 
     }

   }

   public void SoundJoin(Player p)
   {
     if (plugin.set.getConfig().getBoolean("Sounds.Enable.JoinSound")) {
       p.playSound(p.getLocation(), Sound.valueOf(plugin.set.getConfig().getString("Sounds.sound.JoinSound")), 1.0F, 1.0F);
     }

   }

   public void TitleSuc(Player p)
   {
     String pn = p.getName();
     if (plugin.set.getConfig().getBoolean("Title.Enable.SuccessTitle")) {
       // Title and subtitle get the same '&' and '/player/' substitutions as the chat lines.
       String sub = plugin.lang.getConfig().getString("Title.Success.SubTitle").replace("&", "§").replace("/player/", pn);
       String title = plugin.lang.getConfig().getString("Title.Success.Title").replace("&", "§").replace("/player/", pn);
       TitleAPI.sendTitle(p, 20, 50, 20, title, sub);
     }
   }
   public void TitleNoSuc(Player p) {
     String pn = p.getName();
     if (plugin.set.getConfig().getBoolean("Title.Enable.NoSuccessTitle")) {
       String sub = plugin.lang.getConfig().getString("Title.NoSuccess.SubTitle").replace("&", "§").replace("/player/", pn);
       String title = plugin.lang.getConfig().getString("Title.NoSuccess.Title").replace("&", "§").replace("/player/", pn);
       TitleAPI.sendTitle(p, 20, 50, 20, title, sub);
     }
   }
   public void TitleJoin(Player p) {
     String pn = p.getName();
     if (plugin.set.getConfig().getBoolean("Title.Enable.JoinTitle")) {
       String sub = plugin.lang.getConfig().getString("Title.Join.SubTitle").replace("&", "§").replace("/player/", pn);
       String title = plugin.lang.getConfig().getString("Title.Join.Title").replace("&", "§").replace("/player/", pn);
       TitleAPI.sendTitle(p, 20, 50, 20, title, sub);
     }
   }

   public void ActionJoin(Player p) {
     String pn = p.getName();
     if (plugin.set.getConfig().getBoolean("ActionBar.Enable.JoinAction")) {
       String action = plugin.lang.getConfig().getString("ActionBar.Join").replace("&", "§").replace("/player/", pn);
       ActionAPI.sendAnnouncement(p, action);
     }
   }

   public void ActionSuc(Player p) {
     String pn = p.getName();
     if (plugin.set.getConfig().getBoolean("ActionBar.Enable.SuccessAction")) {
       String action = plugin.lang.getConfig().getString("ActionBar.Success").replace("&", "§").replace("/player/", pn);
       ActionAPI.sendAnnouncement(p, action);
     }
   }

   public void ActionNoSuc(Player p) {
     String pn = p.getName();
     if (plugin.set.getConfig().getBoolean("ActionBar.Enable.NoSuccessAction")) {
       String action = plugin.lang.getConfig().getString("ActionBar.NoSuccess").replace("&", "§").replace("/player/", pn);
       ActionAPI.sendAnnouncement(p, action);
     }
   }

   public void GameMode(Player p)
   {
     if (plugin.set.getConfig().getBoolean("Player.Enable.ForceGAMEMODE"))
     {
       // The setting must name a GameMode constant such as SURVIVAL, or valueOf throws.
       p.setGameMode(GameMode.valueOf(plugin.set.getConfig().getString("Player.set.GAMEMODE")));
     }
   }

   @EventHandler
   public void NoHunger(FoodLevelChangeEvent event) {
     if (event.getEntityType() == EntityType.PLAYER)
     {
       Player p = (Player)event.getEntity();

       if (plugin.set.getConfig().getBoolean("Player.Enable.NoHunger")) {
         // Cancelling stops the food level from changing at all. The top-up then lifts a player
         // below 19 to 20, while a player at exactly 19 stays at 19.
         event.setCancelled(true);
         if (p.getFoodLevel() < 19) {
           p.setFoodLevel(20);
         }
       }
     }
   }
 }
