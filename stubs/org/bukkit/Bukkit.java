// Stand-in for the Minecraft server: a console that runs the plugin args[0] names.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin)Class.forName(args[0]).getConstructor().newInstance();
        plugin.onEnable();
        Player player = new Player(new Location(0, 0, 0), (location, type) -> System.out.println(type + " spawned at " + location));
        Scanner input = new Scanner(System.in);
        while(input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            if(words[0].equals("craft")) {
                pluginManager.callEvent(new CraftItemEvent(player));
            } else {
                // Any line but craft reaches the plugin's one executor whatever its first word,
                // unlike Bukkit, which routes by command name.
                plugin.executor.onCommand(System.out::println, null, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }
}
