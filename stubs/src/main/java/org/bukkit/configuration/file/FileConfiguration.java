// Stand-in for the Bukkit API: a configuration kept as YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

@SuppressWarnings({ "unchecked", "rawtypes" })
public abstract class FileConfiguration
 {
   Map values = new LinkedHashMap();
   FileConfiguration defaults;
   boolean copyDefaults;

   public class Options
   {
     public void copyDefaults(boolean value) {
       copyDefaults = value;
     }
   }

   public Options options() {
     return new Options();
   }
   public void setDefaults(FileConfiguration defaults) {
     this.defaults = defaults;
   }

   Object get(String path) {
     Object value = this.values;
     for (String key : path.split("\\."))
       value = value instanceof Map ? ((Map)value).get(key) : null;
     return value == null && this.defaults != null ? this.defaults.get(path) : value;
   }
   public boolean getBoolean(String path) {
     return Boolean.TRUE.equals(get(path));
   }
   public String getString(String path) {
     Object value = get(path);
     return value == null ? null : value.toString();
   }
   public List<String> getStringList(String path) {
     Object value = get(path);
     // Returns the list as read, so numbers and booleans in it stay as they are, where Bukkit
     // turns each into a string.
     return value instanceof List ? (List)value : new ArrayList();
   }

   public void save(File file) throws IOException {
     file.getParentFile().mkdirs();
     Files.write(file.toPath(), new Yaml().dump(this.copyDefaults ? merge(this.defaults.values, this.values) : this.values).getBytes("UTF-8"));
   }

   static Map merge(Map under, Map over) {
     Map out = new LinkedHashMap(under);
     for (Object key : over.keySet()) {
       Object was = out.get(key), value = over.get(key);
       out.put(key, was instanceof Map && value instanceof Map ? merge((Map)was, (Map)value) : value);
     }
     return out;
   }

   public void load(File file) throws IOException {
     try (Reader in = Files.newBufferedReader(file.toPath())) {
       load(in);
     }
   }
   void load(Reader in) {
     Object read = new Yaml().load(in);
     this.values = read == null ? new LinkedHashMap() : (Map)read;
   }
 }
