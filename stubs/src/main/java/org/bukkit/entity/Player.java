// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/**
 * An online player holding the given permission nodes. What the player is sent is printed as
 * "[name] text".
 */
public class Player implements CommandSender
{

	private final String name;
	private final PrintStream out;
	private final String[] permissions;
	private final Location location = new Location();
	private final Inventory inventory = new Inventory("container.inventory", 36);

	public Player(String name, PrintStream out, String... permissions)
	{
		this.name = name;
		this.out = out;
		this.permissions = permissions;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		out.println("[" + name + "] " + message);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch)
	{
		sendMessage("sound " + sound);
	}

	public Location getLocation()
	{
		return location;
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	public boolean hasPermission(String name)
	{
		return Arrays.asList(permissions).contains(name);
	}

	public void updateInventory()
	{
	}

}
