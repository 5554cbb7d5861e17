// Stand-in for the Bukkit API.
package org.bukkit;

public class Location
 {
   World world;
   double x, y, z;

   public Location(World world, double x, double y, double z) {
     this.world = world;
     this.x = x;
     this.y = y;
     this.z = z;
   }

   public World getWorld() {
     return this.world;
   }
   public double getX() {
     return this.x;
   }
   public double getY() {
     return this.y;
   }
   public double getZ() {
     return this.z;
   }

   /**
    * Only x y z; Bukkit's also names world, pitch and yaw.
    */
   public String toString() {
     return this.x + " " + this.y + " " + this.z;
   }
 }
