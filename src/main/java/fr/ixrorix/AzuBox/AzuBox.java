/*
 * Plugin entry point: enabling stores the shared instance, fills the item pool from the config,
 * registers the box-open listener and the azubox command, then copies config defaults and saves
 * the file.
 */
package fr.ixrorix.AzuBox;

import fr.ixrorix.AzuBox.cmd.AzuCommandManager;
import fr.ixrorix.AzuBox.util.ArraysConfig;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class AzuBox extends JavaPlugin implements Listener
{

	public FileConfiguration yml = this.getConfig();
	
	public static AzuBox instance;
	
	public static AzuBox getInstance() 
	{
		return instance;
	}
	
	public void onEnable() 
	{		
		// Set first, because AzuBoxOptions and Config read the config through getInstance().
		instance = this;
		new ArraysConfig(yml).load();
		loadEvents();
		loadCommands();
		loadConfig();
	}
	
	public void loadConfig() 
	{
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	public void loadCommands() 
	{
		getCommand("azubox").setExecutor(new AzuCommandManager());
	}
	
	public void loadEvents() 
	{
		fr.ixrorix.AzuBox.events.EventManager.registerEvents(this);
	}
	
}
