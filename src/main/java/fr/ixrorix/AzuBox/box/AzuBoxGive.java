/*
 * Gives a player the box item, a single chest named and lored from AzuBoxOptions, after sending a
 * message.
 */
package fr.ixrorix.AzuBox.box;

import fr.ixrorix.AzuBox.AzuBoxOptions;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AzuBoxGive 
{

	public static void give(Player p) 
	{
		p.sendMessage(AzuBoxOptions.PREFIX+AzuBoxOptions.GIVE);
		p.getInventory().addItem(getBox());
	}
	
	private static ItemStack getBox() 
	{
		ItemStack i = new ItemStack(Material.CHEST, 1);
		ItemMeta iM = i.getItemMeta();
		// The open listener compares inventory titles to this same NAME.
		iM.setDisplayName(AzuBoxOptions.NAME);
		iM.setLore(Arrays.asList(AzuBoxOptions.LORE));
		i.setItemMeta(iM);
		return i;
	}
	
}
