// Stand-in for the Bukkit API: a player prints and keeps whatever he is shown.
package org.bukkit.entity;

import java.util.*;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player
 implements CommandSender
 {
   public final List<String> shown = new ArrayList<String>();
   public Location location;
   String name;
   List<String> permissions;
   int food = 20;

   public Player(String name, Location location, List<String> permissions) {
     this.name = name;
     this.location = location;
     this.permissions = permissions;
   }

   void show(String what) {
     this.shown.add(what);
     System.out.println("[" + this.name + "] " + what);
   }

   public String getName() {
     return this.name;
   }
   public boolean hasPermission(String permission) {
     // Only the names given at join count; Bukkit also grants permissions by their defaults and
     // operator status.
     return this.permissions.contains(permission);
   }
   public void sendMessage(String message) {
     show(message);
   }
   public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
     show("title " + title + " / " + subtitle + " (" + fadeIn + " " + stay + " " + fadeOut + ")");
   }
   public void playSound(Location location, Sound sound, float volume, float pitch) {
     // Only records the sound; location, volume and pitch are ignored.
     show("sound " + sound);
   }
   public void setGameMode(GameMode mode) {
     show("gamemode " + mode);
   }
   public Location getLocation() {
     return this.location;
   }
   public void teleport(Location location) {
     this.location = location;
     show("teleport " + location);
   }
   public int getFoodLevel() {
     return this.food;
   }
   public void setFoodLevel(int food) {
     this.food = food;
     show("food " + food);
   }

   public Player spigot() {
     return this;
   }
   public void sendMessage(ChatMessageType type, BaseComponent... components) {
     show(type + " " + BaseComponent.toLegacyText(components));
   }
 }
