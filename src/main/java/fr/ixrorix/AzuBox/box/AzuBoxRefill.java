/*
 * Lets every player open a box again by clearing the opened-by list after a broadcast, then plays
 * the refill sound to each online player.
 */
package fr.ixrorix.AzuBox.box;

import fr.ixrorix.AzuBox.AzuBoxOptions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class AzuBoxRefill 
{
	
	public static void refill() 
	{
		Bukkit.getServer().broadcastMessage(AzuBoxOptions.PREFIX+AzuBoxOptions.REFILL);
		AzuBoxControlOpen.chest.clear();
		for(Player pl : Bukkit.getOnlinePlayers()) 
		{
			pl.playSound(pl.getLocation(), AzuBoxOptions.REFILL_SOUND, 7, 7);
		}
	}
	
}
