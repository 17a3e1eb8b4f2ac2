/*
 * Bukkit plugin that answers chat commands with messages stored in its configuration. On enable it
 * fills missing config keys from the defaults and saves the file. Each command reads one string
 * key, turns '&' color codes into Minecraft color codes and sends the result to whoever ran it.
 * The reload command re-reads the config from disk, but only for senders holding the permission.
 */
package me.elvara.teamspeak;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Teamspeak extends JavaPlugin {

    @Override
    public void onEnable() {
        loadConfig();
        System.out.println("[Teamspeak] Plugin wurde aktiviert!");
    }

    @Override
    public void onDisable() {
        System.out.println("[Teamspeak] Plugin wurde deaktiviert!");

    }
    @Override
    public boolean onCommand (CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        // The teamspeak, ts and ts3 commands all send the same Config.teamspeak message.
        if(cmd.getName().equalsIgnoreCase("teamspeak")) {
            String msg = this.getConfig().getString("Config.teamspeak");
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("ts")) {
            String msg = this.getConfig().getString("Config.teamspeak");
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            return true;
        }
        // Reloading before reading the key means the confirmation text comes from the freshly
        // loaded file. Senders without teamspeak.reload get no reply, yet the command still counts
        // as handled.
        if(cmd.getName().equalsIgnoreCase("teamspeakreload")){
            if(sender.hasPermission("teamspeak.reload")){
                reloadConfig();
            }
            String msg = this.getConfig().getString("Config.reloadConfig");
            if(sender.hasPermission("teamspeak.reload")){
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            }
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("skype")){
            String msg = this.getConfig().getString("Config.skype");
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            return true;
        }
        if(cmd.getName().equalsIgnoreCase("ts3")) {
            String msg = this.getConfig().getString("Config.teamspeak");
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
            return true;
        }

            // Returning false makes Bukkit show the command's usage text.
            return false;


        }
    public void loadConfig(){
        // copyDefaults(true) merges the bundled defaults into the loaded config, and saveConfig
        // writes every key back to disk.
        this.getConfig().options().copyDefaults(true);
        this.saveConfig();
    }
    }
