// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent
 extends PlayerEvent
 {
   /**
    * Bukkit's also has getTo and setTo.
    */
   Location from;

   public PlayerMoveEvent(Player player, Location from) {
     super(player);
     this.from = from;
   }

   public Location getFrom() {
     return this.from;
   }
 }
