// Stand-in for Bukkit's Location: the world is stone below y 0 and air above.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(int x, int y, int z) {
    /**
     * Returns new; Bukkit's mutates.
     */
    public Location add(int dx, int dy, int dz) {
        return new Location(x + dx, y + dy, z + dz);
    }

    public Location clone() {
        return this;
    }

    public Block getBlock() {
        return new Block(y < 0 ? Material.STONE : Material.AIR);
    }
}
