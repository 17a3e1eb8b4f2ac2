/*
 * Runs each input line as a command from one player whose permissions are just the program
 * arguments, unlike a real server's permission system.
 */
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stands in for the Minecraft server: runs the plugin that plugin.yml names, each input line a command. */
public class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<?, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
                .newInstance();
        Player player = new Player() {
            public void sendMessage(String message) {
                System.out.println(message);
            }

            public boolean hasPermission(String name) {
                return Arrays.asList(args).contains(name);
            }
        };
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().replaceFirst("^ */?", "").split(" +");
            String name = words[0].toLowerCase();
            if (!((Map<?, ?>) description.get("commands")).containsKey(name)) {
                System.out.println("Unknown command");
            } else if (!plugin.onCommand(player, new Command(name), words[0],
                    Arrays.copyOfRange(words, 1, words.length))) {
                System.out.println("/" + words[0]);
            }
        }
        plugin.onDisable();
    }
}
