/*
 * Drives the plug-in through the stub server: tests feed it console lines that join, chat, move,
 * feed or command players, then compare what one player was shown, joined by |, or the YAML
 * written under a temporary plugins folder. The plug-in is enabled on the first seen call, so a
 * test can first write its own settings file.
 */
package me.MileTor.ThreeDots;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ThreeDotsTest
 {
   @Rule
   public TemporaryFolder plugins = new TemporaryFolder();
   Server server = new Server();

   /**
    * Returns what name was shown so far, then clears it, so the next call sees only new output;
    * name must have joined by the end of lines, or the lookup gives null.
    */
   String seen(String name, String... lines) throws Exception {
     if (this.server.commands.isEmpty())
       this.server.enable(getClass().getClassLoader(), this.plugins.getRoot());
     for (String line : lines)
       this.server.run(line);
     List<String> shown = this.server.players.get(name).shown;
     String all = String.join("|", shown);
     shown.clear();
     return all;
   }

   /**
    * Reads from the plug-in's data folder, which the stub server names after plugin.yml's name
    * under the temporary root.
    */
   String file(String name) throws Exception {
     return new String(Files.readAllBytes(new File(this.plugins.getRoot(), "ThreeDots/" + name).toPath()));
   }

   @Test
   public void enablingWritesTheDefaults() throws Exception {
     seen("Ann", "join Ann threedots.bypass");
     assertTrue(file("settings.yml").contains("WhatPlayerMustSay: '...'"));
     assertTrue(file("messages.yml").contains("'&6threedots.bypass &7- no need to type ...'"));
   }

   @Test
   public void aPlayerWhoJoinsIsGreetedAndHeld() throws Exception {
     assertEquals("sound BLOCK_NOTE_BLOCK_PLING|title §eHi / §7Type ..., Bob (20 50 20)|ACTION_BAR §eType ..., Bob|gamemode ADVENTURE|"
       + "§eHi Bob, type §f... §eto play.", seen("Bob", "join Bob"));
     // A held player moving to 5 64 5 is sent back to 0 64 0, where the stub server puts every
     // joiner.
     assertEquals("teleport 0.0 64.0 0.0", seen("Bob", "move Bob 5 64 5"));
   }

   @Test
   public void theWrongPhraseIsHiddenAndTheRightOneLetsHimGo() throws Exception {
     seen("Bob", "join Ann threedots.bypass", "move Ann 5 64 5", "join Bob");
     assertEquals("§cNo, Bob: type §f...|sound ENTITY_VILLAGER_NO|title §cNo / §7Type ..., Bob (20 50 20)|ACTION_BAR §cType ..., Bob", seen("Bob", "chat Bob hello"));
     // Ann, with the bypass permission, was shown nothing by her own join or move, nor Bob's wrong
     // phrase.
     assertEquals("", seen("Ann"));
     assertEquals("§aWell done, Bob!|sound ENTITY_PLAYER_LEVELUP|title §aWell done / §7Have fun, Bob (20 50 20)|ACTION_BAR §aHave fun, Bob|<Bob> ...", seen("Bob", "chat Bob ..."));
     assertEquals("<Bob> ...", seen("Ann"));
     assertEquals("", seen("Bob", "move Bob 5 64 5"));
   }

   @Test
   public void hungerIsKeptAway() throws Exception {
     assertEquals("", seen("Bob", "join Bob threedots.bypass", "food Bob 12"));
     this.server.players.get("Bob").setFoodLevel(5);
     // The food 5 comes from the direct set above, still unread; the change to 4 is cancelled and
     // the listener refills to 20.
     assertEquals("food 5|food 20", seen("Bob", "food Bob 4"));
   }

   @Test
   public void theCommandShowsTheHelpOrThePermissions() throws Exception {
     assertEquals("§6/threedots permissions §7- the permissions", seen("Bob", "join Bob threedots.bypass", "cmd Bob threedots"));
     assertEquals("§6/threedots permissions §7- the permissions", seen("Bob", "cmd Bob threedots other"));
     assertEquals("§6threedots.bypass §7- no need to type ...", seen("Bob", "cmd Bob threedots permissions"));
   }

   @Test
   public void settingsTheUserChangedHoldAndCount() throws Exception {
     // Written before the first seen call, so enabling starts from it; the user's values must win
     // and missing keys such as NoHunger be filled in.
     Files.write(new File(this.plugins.newFolder("ThreeDots"), "settings.yml").toPath(), "chat: {WhatPlayerMustSay: abc}\nTitle: {Enable: {JoinTitle: false}}".getBytes());
     assertEquals(-1, seen("Bob", "join Bob").indexOf("title"));
     assertTrue(file("settings.yml").contains("WhatPlayerMustSay: abc") && file("settings.yml").contains("NoHunger: true"));
     assertTrue(seen("Bob", "chat Bob abc").startsWith("§aWell done"));
   }
 }
