// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit
{

	private static Server server;

	public static Server getServer()
	{
		return server;
	}

	/**
	 * Overwrites freely; Bukkit refuses a second server.
	 */
	public static void setServer(Server s)
	{
		server = s;
	}

	public static PluginManager getPluginManager()
	{
		return server.getPluginManager();
	}

	public static Collection<? extends Player> getOnlinePlayers()
	{
		return server.getOnlinePlayers();
	}

}
