/*
 * Called from AzuBox.onEnable; registers a new box-open listener with Bukkit so that
 * InventoryOpenEvent reaches it.
 */
package fr.ixrorix.AzuBox.events;

import fr.ixrorix.AzuBox.AzuBox;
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
