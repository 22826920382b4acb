/*
 * Locates a file in the plugin's data folder and parses it with SnakeYAML into a map; fromResource
 * first saves a bundled resource with replace off.
 */
package dev.quanolin;

import java.io.File;
import java.io.FileReader;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Yml {
    private final File file;

    public Yml(JavaPlugin plugin, String fileName) {
        file = new File(plugin.getDataFolder(), fileName);
    }

    public static Yml fromResource(JavaPlugin plugin, String resourceName, String fileName) {
        plugin.saveResource(resourceName, false);
        return new Yml(plugin, fileName);
    }

    public File getFile() {
        return file;
    }

    public Map<String, Object> yamlConfig() {
        try(FileReader reader = new FileReader(file)) {
            return new Yaml().load(reader);
        } catch(Exception ex) {
            // A missing file, a parse error or a top level that is not a mapping all return null.
            return null;
        }
    }
}
