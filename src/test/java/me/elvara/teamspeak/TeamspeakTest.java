/*
 * Tests the plugin with the test object as its command sender, which records each message it gets
 * and holds only teamspeak.reload, and that only once mayReload is set. JUnit makes a new instance
 * for each test, and the constructor deletes the config file before enabling the plugin, so each
 * test starts from what onEnable writes.
 */
package me.elvara.teamspeak;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class TeamspeakTest implements CommandSender {
    private static final File CONFIG = new File("plugins/Teamspeak/config.yml");
    private final List<String> sent = new ArrayList<>();
    private final Teamspeak plugin = new Teamspeak();
    private boolean mayReload;

    public TeamspeakTest() {
        // Without this delete, the file that the reload test overwrites could carry over into the
        // other test.
        CONFIG.delete();
        plugin.onEnable();
    }

    public void sendMessage(String message) {
        sent.add(message);
    }

    public boolean hasPermission(String name) {
        return mayReload && name.equals("teamspeak.reload");
    }

    private boolean run(String name) {
        return plugin.onCommand(this, new Command(name), name, new String[0]);
    }

    @Test
    public void enablingWritesDefaultsAndCommandsSendColouredTexts() throws Exception {
        Object defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        assertEquals(defaults, new Yaml().load(new String(Files.readAllBytes(CONFIG.toPath()))));
        // Because && stops at the first false, a failing command also leaves sent short.
        assertTrue(run("teamspeak") && run("ts") && run("ts3") && run("skype"));
        String teamspeak = "\u00A76TeamSpeak: \u00A7eexample.org";
        assertEquals(Arrays.asList(teamspeak, teamspeak, teamspeak, "\u00A76Skype: \u00A7eexample"), sent);
        assertFalse(run("nosuch"));
    }

    @Test
    public void reloadRereadsTheFileAndAnswersOnlyWithPermission() throws Exception {
        // Without permission the call must still return true yet send nothing, since sent ends up
        // holding only one message.
        assertTrue(run("teamspeakreload"));
        Files.write(CONFIG.toPath(), "Config:\n  reloadConfig: '&aNew'\n".getBytes());
        mayReload = true;
        assertTrue(run("teamspeakreload"));
        assertEquals(Arrays.asList("\u00A7aNew"), sent);
    }
}
