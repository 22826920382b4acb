/*
 * Handles the plugin's command by calling MobOnCraft.loadConfig and sending the sender either a
 * success line or the IllegalStateException's message.
 */
package dev.quanolin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CmdMobOnCraft implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        try {
            MobOnCraft.loadConfig();
            sender.sendMessage("Configuration reloaded");
        } catch(IllegalStateException ex) {
            sender.sendMessage(ex.getMessage());
        }
        return true;
    }
}
