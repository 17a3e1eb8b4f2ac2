/*
 * A failed saveConfig here throws UncheckedIOException, whereas Bukkit's saveConfig logs the error
 * and returns.
 */
package org.bukkit.plugin.java;

import java.nio.file.Paths;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stands in for the server's API: a plugin, its settings in plugins/(its name)/config.yml. */
public class JavaPlugin {
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        Object name = new Yaml().<Map<?, ?>>load(getClass().getResourceAsStream("/plugin.yml")).get("name");
        config = new FileConfiguration(Paths.get("plugins", (String) name, "config.yml"),
                new Yaml().load(getClass().getResourceAsStream("/config.yml")));
    }

    public void saveConfig() {
        getConfig().save();
    }
}
