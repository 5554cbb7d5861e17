/*
 * Shows a title and subtitle, passing the fade-in, stay and fade-out ticks on in Bukkit's argument
 * order.
 */
package me.MileTor.ThreeDots.api;

import org.bukkit.entity.Player;

public class TitleAPI
 {
   public static void sendTitle(Player player, int fadeIn, int stay, int fadeOut, String title, String subtitle)
   {
     player.sendTitle(title, subtitle, fadeIn, stay, fadeOut);
   }
 }
