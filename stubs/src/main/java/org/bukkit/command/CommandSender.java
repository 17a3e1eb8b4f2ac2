package org.bukkit.command;

/** Stands in for the server's API: whoever sends a command. */
public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
