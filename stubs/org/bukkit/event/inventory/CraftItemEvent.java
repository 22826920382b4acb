// Stand-in for Bukkit's CraftItemEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public record CraftItemEvent(Player getWhoClicked) {
}
