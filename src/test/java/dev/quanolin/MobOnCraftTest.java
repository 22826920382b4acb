/*
 * Checks that reloading changes what a craft spawns: after enabling the plugin, config.yml is
 * rewritten with one real and one unknown mob name, the plugin's executor reloads it, and a craft
 * event whose player's world records each spawn must yield exactly one PIG.
 */
package dev.quanolin;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.junit.Test;

public class MobOnCraftTest {
    @Test
    public void reloadedListDecidesWhatSpawnsOnCraft() throws Exception {
        MobOnCraft plugin = new MobOnCraft();
        File config = new File(plugin.getDataFolder(), "config.yml");
        // Clears any file left by an earlier run.
        config.delete();
        plugin.onEnable();
        Files.writeString(config.toPath(), "allowed-mobs: [Pig, not-a-mob]");
        plugin.executor.onCommand(message -> {}, null, "moboncraft", new String[0]);
        List<EntityType> spawned = new ArrayList<>();
        Bukkit.getPluginManager().callEvent(new CraftItemEvent(new Player(new Location(0, 0, 0), (location, type) -> spawned.add(type))));
        assertEquals(List.of(EntityType.PIG), spawned);
    }
}
