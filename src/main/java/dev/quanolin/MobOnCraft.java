/*
 * Starts the plugin and holds the list of mob types the crafting listener spawns from. onEnable
 * stores the instance, registers the moboncraft command and picks a config.yml source, then runs
 * loadConfig to turn the allowed-mobs names into allowedMobTypes. The listener is registered only
 * after loadConfig returns normally, so during enable a craft event can only reach it once the
 * array is filled. The static fields are shared with other classes and can be read through
 * getInstance and allowedMobTypes.
 */
package dev.quanolin;

import java.util.ArrayList;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;

public final class MobOnCraft extends JavaPlugin {
    public static EntityType[] allowedMobTypes;
    private static Yml allowedMobsConfig;
    private static MobOnCraft instance;

    @Override
    public void onEnable() {
        // loadConfig logs warnings through getInstance, so the instance must be set before it
        // runs.
        instance = this;
        getCommand("moboncraft").setExecutor(new CmdMobOnCraft());
        initConfig();
        // If loading throws, the error is logged and the listener is never registered, so crafting
        // spawns nothing.
        try {
            loadConfig();
            Bukkit.getPluginManager().registerEvents(new CraftingListener(), this);
        } catch(Exception ex) {
            getLogger().log(Level.SEVERE, "Error initializing the configuration");
            ex.printStackTrace();
        }
    }

    /**
     * Throws when no YAML was loaded or allowed-mobs is absent; the value there is cast to a list
     * of strings.
     */
    public static void loadConfig() throws IllegalStateException {
        if(allowedMobsConfig.yamlConfig() == null) {
            throw new IllegalStateException("null Yaml configuration");
        }
        if(allowedMobsConfig.yamlConfig().get("allowed-mobs") == null) {
            throw new IllegalStateException("missing path allowed-mobs");
        }
        ArrayList<String> allowedMobNames =
            (ArrayList<String>)allowedMobsConfig.yamlConfig().get("allowed-mobs");
        ArrayList<EntityType> allowedMobTypesList = new ArrayList<>();
        for(String mobName : allowedMobNames) {
            // Brings names to enum-constant form: "cave spider" and "cave-spider" both become
            // "CAVE_SPIDER".
            String mobNameFixed =
                mobName
                    .toUpperCase()
                    .replace(" ", "_")
                    .replace("-", "_");
            EntityType allowedType;
            try {
                allowedType = EntityType.valueOf(mobNameFixed);
            } catch(IllegalArgumentException ex) {
                getInstance()
                    .getLogger()
                    .log(
                        Level.WARNING,
                        "Invalid value for entity type: " +
                        mobName +
                        ", skipping"
                    );
                continue;
            }
            allowedMobTypesList.add(allowedType);
        }
        allowedMobTypes = allowedMobTypesList.toArray(new EntityType[0]);
    }

    private void initConfig() {
        allowedMobsConfig = new Yml(this, "config.yml");
        // When config.yml is not on disk, the config is replaced by the one Yml.fromResource
        // builds from the bundled config.yml.
        if(!allowedMobsConfig.getFile().exists()) {
            allowedMobsConfig =
                Yml.fromResource(this, "config.yml", "config.yml");
        }
    }

    public static MobOnCraft getInstance() {
        return instance;
    }
}
