/*
 * Answers chat commands with colour-translated messages read from the plugin config, and lets
 * permitted senders reload that config. onEnable saves the config with defaults copied in, so the
 * message paths exist on disk before commands read them.
 */
package me.elvara.teamspeak;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Teamspeak extends JavaPlugin{

	

	
	public void onEnable(){
		
		this.loadConfig();
		
		System.out.println("[Teamspeak] Enable");
	}
	
	
	public void onDisable(){
		System.out.println("[Teamspeak] Disble");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        if(cmd.getName().equalsIgnoreCase("teamspeak")){
			String msg = this.getConfig().getString("Config.teamspeak");
        	// Ampersand codes become colour codes, so "&aHi" is sent as green "Hi".
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        	return true;
        } 
        
        // "ts" and "ts3" show the same message as "teamspeak".
        if(cmd.getName().equalsIgnoreCase("ts")){
			String msg = this.getConfig().getString("Config.teamspeak");
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        	return true;
        }
        
        if(cmd.getName().equalsIgnoreCase("teamspeakreload")){
        	// Without the permission, both the reload and the reply are skipped, but true is still
        	// returned, so no usage text appears.
        	if(sender.hasPermission("teamspeak.reload"))
        	reloadConfig();
        	String msg = this.getConfig().getString("Config.reloadConfig");
        	if(sender.hasPermission("teamspeak.reload"))
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        	return true;
        }
         
        if(cmd.getName().equalsIgnoreCase("skype")){
        	String msg = this.getConfig().getString("Config.skype");
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        	return true;
        }
        
        if(cmd.getName().equalsIgnoreCase("ts3")){
			String msg = this.getConfig().getString("Config.teamspeak");
        	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
        	return true;
		}

        // Returning false lets Bukkit show the command's usage text.
        return false;

		}
	
	public void loadConfig() {
		FileConfiguration config = this.getConfig();
		config.options().copyDefaults(true);
		saveConfig();
	}
	
}
