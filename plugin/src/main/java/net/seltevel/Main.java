/*
 * Plugin entry point. onEnable stores the static instance, registers the Events listener, writes
 * the default configuration and logs a startup banner. onDisable only logs a shutdown banner.
 */
package net.seltevel;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main instance;
	
	public static Main getInstance() { 
		return instance; 
	}
	
	public void onEnable() {
		
		// This must come before new Events(), whose fields call getInstance() when it is
		// constructed and would otherwise see null.
		instance = this;
		
		getServer().getPluginManager().registerEvents(new Events(), this);
		
		// Bukkit copies the bundled config.yml to the data folder only when no file exists there
		// yet.
		saveDefaultConfig();
		
		getLogger().info("*--------------------------------------------*");
		getLogger().info("|                                            |");
		getLogger().info("|                Demarrage de                |");
		getLogger().info("|              SeltevelKillItems              |");
		getLogger().info("|                                            |");
		getLogger().info("*--------------------------------------------*");
	}
	
	public void onDisable() {
		
		getLogger().info("*-------------------------------------------*");
		getLogger().info("|                                           |");
		getLogger().info("|                  Arret de                 |");
		getLogger().info("|              SeltevelKillItems             |");
		getLogger().info("|                                           |");
		getLogger().info("*-------------------------------------------*");
		
	}
	
}
