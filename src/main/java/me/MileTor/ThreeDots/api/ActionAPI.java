/*
 * Shows a message in a player's action bar, turning its legacy § colour codes into chat components
 * through the Spigot API.
 */
package me.MileTor.ThreeDots.api;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionAPI
 {
   public static void sendAnnouncement(Player player, String message)
   {
     player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(message));
   }
 }
