// Stand-in for the Bukkit API: the sounds that settings.yml names.
package org.bukkit;

public enum Sound
 {
   BLOCK_NOTE_BLOCK_PLING, ENTITY_PLAYER_LEVELUP, ENTITY_VILLAGER_NO
 }
