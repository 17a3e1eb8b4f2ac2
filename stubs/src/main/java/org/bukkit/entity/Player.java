package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stands in for the server's API: a player on the server. */
public interface Player extends CommandSender {
}
