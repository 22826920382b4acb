/*
 * Spawns a randomly chosen mob near a player each time they craft something. onCraft takes a spawn
 * spot from getSafeFloorNear, which tests nearby blocks with hasTwoBlockTallSpace, and a type from
 * MobOnCraft.allowedMobTypes, which must already be loaded when a craft event arrives.
 */
package dev.quanolin;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class CraftingListener implements Listener {
    private final Random rng = new Random();

    @EventHandler
    public void onCraft(CraftItemEvent event) {
        event
            .getWhoClicked()
            .getWorld()
            .spawnEntity(
                getSafeFloorNear((Player)event.getWhoClicked()),
                randomEntityType()
            );
    }

    private EntityType randomEntityType() {
        // nextDouble is in [0, 1), so the truncated product is an index from 0 to length - 1; with
        // 3 types, 0.7 gives 2.1 and index 2. A name listed twice fills two slots and is picked
        // twice as often.
        int randomIndex =
            (int)(
                rng.nextDouble() *
                    MobOnCraft.allowedMobTypes.length
            );
        return MobOnCraft.allowedMobTypes[randomIndex];
    }

    private boolean hasTwoBlockTallSpace(Location loc) {
        final Block origin = loc.clone().getBlock();
        // Location.add changes the location it is called on, so each offset works on a clone to
        // leave loc as given.
        final Block top = loc.clone().add(0, 1, 0).getBlock();
        final Block bottom = loc.clone().add(0, -1, 0).getBlock();
        // The spot needs two passable, non-lava blocks for the mob's body and a non-passable block
        // beneath it to stand on.
        if(
            origin.isPassable() &&
            origin.getType() != Material.LAVA &&
            !bottom.isPassable() &&
            top.isPassable() &&
            top.getType() != Material.LAVA
        ) {
            return true;
        }
        return false;
    }

    private Location getSafeFloorNear(Player player) {
        final Location startLoc = player.getLocation();
        // The random signs choose which of four quadrants is searched. Each loop runs from 4 down
        // to 1 in that direction and stops before 0; with sign -1, dx takes -4, -3, -2, -1.
        final int dxRandomSign = rng.nextBoolean() ? -1 : 1;
        final int dzRandomSign = rng.nextBoolean() ? -1 : 1;
        for(int dx = dxRandomSign * 4; dx != 0; dx -= dxRandomSign) {
            for(int dz = dzRandomSign * 4; dz != 0; dz -= dzRandomSign) {
                // Heights are tried from lowest to highest, so the lowest fitting spot in a column
                // wins.
                for(int dy = -5; dy <= 5; dy++) {
                    final Location searchLoc =
                        startLoc.clone().add(dx, dy, dz);
                    if(hasTwoBlockTallSpace(searchLoc)) {
                        return searchLoc;
                    }
                }
            }
        }
        // if no floor found then just spawn at player location
        return player.getLocation();
    }
}
