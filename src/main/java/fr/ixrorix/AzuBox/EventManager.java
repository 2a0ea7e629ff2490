/*
 * Registers a new box-open listener for the given plugin; AzuBox.loadEvents calls the
 * events-package class of the same name instead.
 */
package fr.ixrorix.AzuBox;

import fr.ixrorix.AzuBox.box.AzuBoxControlOpen;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class EventManager 
{

	public static PluginManager pm = Bukkit.getPluginManager();
	
	public static void registerEvents(AzuBox pl) 
	{
		pm.registerEvents(new AzuBoxControlOpen(), pl);
	}
	
}
