package fr.ixrorix.AzuBox.box;

import fr.ixrorix.AzuBox.AzuBoxOptions;
import fr.ixrorix.AzuBox.util.ArraysConfig;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class AzuBoxControlOpen implements Listener
{

	/**
	 * Names of players who have opened a box since the last refill. AzuBoxRefill.refill clears it.
	 */
	public static ArrayList<String> chest = new ArrayList<String>();
	
	@EventHandler
	public void place(InventoryOpenEvent e) 
	{
		Inventory i = e.getInventory();
		Player p = (Player) e.getPlayer();
		// A box is recognised only by its inventory title, compared to the configured name without
		// regard to case.
		if(i.getTitle().equalsIgnoreCase(AzuBoxOptions.NAME)) 
		{
			if(chest.contains(p.getName())) 
			{
				p.sendMessage(AzuBoxOptions.PREFIX+AzuBoxOptions.ALREADY_OPEN);
				p.playSound(p.getLocation(), AzuBoxOptions.ALREADY_SOUND, 7, 7);
				e.setCancelled(true);
			}
			else 
			{
				chest.add(p.getName());
				p.playSound(p.getLocation(), AzuBoxOptions.OPEN_SOUND, 8, 8);
				p.sendMessage("§a>> Boîte Ouverte <<");
				randomGive(p);
			}
			// The open is cancelled in both branches, so no chest window shows and rewards go
			// straight into the player inventory.
			e.setCancelled(true);
		}
	}
	
	public Random r = new Random();
	
	/**
	 * Draws two different items (one item twice when Contents holds one), then one more for each
	 * VIP node held. ArraysConfig.size must be above 0, because nextInt(0) throws.
	 */
	public void randomGive(Player p) 
	{
		int alea = r.nextInt(ArraysConfig.size);
		ItemStack i = ArraysConfig.items.get(alea);
		int alea2 = r.nextInt(ArraysConfig.size);
		ItemStack i2 = ArraysConfig.items.get(alea2);
		// The same index returns the same stack object, so the draw starts over unless Contents
		// holds one item. The VIP draws below may repeat earlier items.
		if(i == i2 && ArraysConfig.size > 1) 
		{
			randomGive(p);//on recommence
			return;
		}
		p.getInventory().addItem(i);
		p.getInventory().addItem(i2);
		// The nodes are nested, so vip.2 only counts when vip.1 is also held, and so on up to
		// vip.4.
		if(p.hasPermission("azubox.vip.1")) 
		{
			int alea3 = r.nextInt(ArraysConfig.size);
			ItemStack i3 = ArraysConfig.items.get(alea3);
			p.getInventory().addItem(i3);
			if(p.hasPermission("azubox.vip.2")) 
			{
				int alea4 = r.nextInt(ArraysConfig.size);
				ItemStack i4 = ArraysConfig.items.get(alea4);
				p.getInventory().addItem(i4);
				if(p.hasPermission("azubox.vip.3")) 
				{
					int alea5 = r.nextInt(ArraysConfig.size);
					ItemStack i5 = ArraysConfig.items.get(alea5);
					p.getInventory().addItem(i5);
					if(p.hasPermission("azubox.vip.4")) 
					{
						int alea6 = r.nextInt(ArraysConfig.size);
						ItemStack i6 = ArraysConfig.items.get(alea6);
						p.getInventory().addItem(i6);
					}
				}
			}
		}
		p.updateInventory();
	}
	
}
