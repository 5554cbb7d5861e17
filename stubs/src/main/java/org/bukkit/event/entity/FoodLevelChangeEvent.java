// Stand-in for the Bukkit API: only players get hungry here.
package org.bukkit.event.entity;

import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerEvent;

public class FoodLevelChangeEvent
 extends PlayerEvent
 {
   public FoodLevelChangeEvent(Player player) {
     super(player);
   }

   public EntityType getEntityType() {
     return EntityType.PLAYER;
   }
   public Player getEntity() {
     return getPlayer();
   }
 }
