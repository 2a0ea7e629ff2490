/*
 * Parses the '/ NAME:level' parts of a Contents entry and adds them to an item's meta. The
 * constructor only notes whether the entry contains '/ '. add then rewrites config enchantment
 * names and applies up to five parts in order.
 */
package fr.ixrorix.AzuBox.util;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class Enchantments 
{

	String path;
	boolean enchant = false;
	
	public Enchantments(String p, ItemMeta im) 
	{
		path = p;
		if(path.contains("/ ")) 
		{
			enchant = true;
		}
	}
	
	public boolean isEnchant() 
	{
		return enchant;
	}
	
	public void add(ItemMeta im) 
	{	
		// map the enchantment names used in the config to Bukkit's names; Bukkit's own names stay
		path = path.replaceAll("PROTECTION\\b", "PROTECTION_ENVIRONMENTAL")
				   .replace("SHARPNESS", "DAMAGE_ALL")
				   .replaceAll("THORN\\b", "THORNS")
				   .replace("UMBREAKING", "DURABILITY")
				   .replace("UNBREAKING", "DURABILITY")
				   .replace("FLAME", "ARROW_FIRE")
				   .replace("PUNCH", "ARROW_KNOCKBACK")
				   .replace("INFINITY", "ARROW_INFINITE")
				   .replace("EFFICIENCY", "DIG_SPEED")
				   .replace("SILKTOUCH", "SILK_TOUCH")
				   .replace("FIREASPECT", "FIRE_ASPECT");
		if(enchant == true) 
		{
			String[] ench = path.split("/ ");
			// The piece before the first '/ ' is the item itself, so 'x / DAMAGE_ALL:3/
			// DURABILITY:2' splits into three pieces and two enchantments. Parts past the fifth
			// are ignored.
			int enchAmount = ench.length - 1;
			if(enchAmount >= 1) 
			{
				apply(im, ench, 1);
				if(enchAmount >= 2) 
				{
					apply(im, ench, 2);
					if(enchAmount >= 3) 
					{
						apply(im, ench, 3);
						if(enchAmount >= 4) 
						{
							apply(im, ench, 4);
							if(enchAmount >= 5) 
							{
								apply(im, ench, 5);
							}
						}
					}
				}
			}
		}
	}
	
	private void apply(ItemMeta im, String[] ench, int i) 
	{
		String[] enchSPLIT = ench[i].split(":");
		String enchName = enchSPLIT[0];
		// Spaces are stripped so 'DAMAGE_ALL: 3' parses; the true flag lets a level exceed the
		// enchantment's normal maximum.
		int enchLevel = Integer.valueOf(enchSPLIT[1].replace(" ", ""));
		im.addEnchant(Enchantment.getByName(enchName), enchLevel, true);
	}
	
}
