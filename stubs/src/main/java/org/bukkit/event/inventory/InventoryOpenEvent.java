// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * A player opens an inventory. When a handler cancels it, no window shows.
 */
public class InventoryOpenEvent
{

	private final Player player;
	private final Inventory inventory;
	private boolean cancelled;

	public InventoryOpenEvent(Player player, Inventory inventory)
	{
		this.player = player;
		this.inventory = inventory;
	}

	public Player getPlayer()
	{
		return player;
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}

}
