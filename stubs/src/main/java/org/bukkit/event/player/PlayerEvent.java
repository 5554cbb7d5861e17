// Stand-in for the Bukkit API: here any event may be cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent
 {
   Player player;
   boolean cancelled;

   public PlayerEvent(Player player) {
     this.player = player;
   }

   public Player getPlayer() {
     return this.player;
   }
   public boolean isCancelled() {
     return this.cancelled;
   }
   public void setCancelled(boolean cancel) {
     this.cancelled = cancel;
   }
 }
