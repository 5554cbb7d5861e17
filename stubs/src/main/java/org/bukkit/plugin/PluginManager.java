// Stand-in for the Bukkit API: calls the @EventHandler methods that take an event.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
 {
   List<Listener> listeners = new ArrayList<Listener>();

   public void registerEvents(Listener listener, JavaPlugin plugin) {
     this.listeners.add(listener);
   }

   public boolean callEvent(PlayerEvent event) throws Exception {
     for (Listener l : this.listeners)
       for (Method m : l.getClass().getMethods())
         if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
           m.invoke(l, event);
     // Bukkit's callEvent returns void; this returns not-cancelled.
     return !event.isCancelled();
   }
 }
