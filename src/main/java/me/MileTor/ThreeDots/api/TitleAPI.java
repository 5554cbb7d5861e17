package me.MileTor.ThreeDots.api;

import org.bukkit.entity.Player;

public class TitleAPI
 {
   public static void sendTitle(Player player, Integer fadeIn, Integer stay, Integer fadeOut, String title, String subtitle)
   {
     player.sendTitle(title, subtitle, fadeIn.intValue(), stay.intValue(), fadeOut.intValue());
   }
 }
