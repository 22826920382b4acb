// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(Location getLocation, World getWorld) {
}
