// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;

public abstract class JavaPlugin {
    public CommandExecutor executor;

    public abstract void onEnable();

    public Command getCommand(String name) {
        return executor -> this.executor = executor;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }

    public File getDataFolder() {
        return new File("plugins", getClass().getSimpleName());
    }

    public void saveResource(String name, boolean replace) {
        getDataFolder().mkdirs();
        try(InputStream in = getClass().getResourceAsStream("/" + name)) {
            // Throws if the file exists, whatever replace says; Bukkit overwrites when replace is
            // true and otherwise only warns.
            Files.copy(in, new File(getDataFolder(), name).toPath());
        } catch(Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }
}
