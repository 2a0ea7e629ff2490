/*
 * Reads config values through the plugin instance and builds ItemStacks from Contents entries.
 * Plain entries are 'id[:data],amount'. Entries containing ' name:' are 'id[:data],amount
 * name:Display' with optional ' / NAME:level' enchantment parts, and isCalled chooses the parser.
 */
package fr.ixrorix.AzuBox.util;

import fr.ixrorix.AzuBox.AzuBox;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Config 
{

	/**
	 * Last parsed material id, overwritten by both parsers.
	 */
	public static int idI = 0;
	public static int id;
	
	public static ItemMeta im;
	
	public static int getInt(String s) 
	{
		return AzuBox.getInstance().getConfig().getInt(s);
	}
	
	public static String getString(String s) 
	{
		return AzuBox.getInstance().getConfig().getString(s);
	}
	
	public static boolean getBoolean(String s) 
	{
		return AzuBox.getInstance().getConfig().getBoolean(s);
	}
	
	public static double getDouble(String s) 
	{
		return AzuBox.getInstance().getConfig().getDouble(s);
	}
	
	// ---------------- // MISE EN FORME DES ITEMS DE LA CONFIG // ---------------- //
	
	public static boolean isCalled(String path) 
	{
		if(path.contains(" name:")) 
		{
			return true;
		}
		else 
		{
			return false;
		}
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack getItemStack(String path) 
	{
		ItemStack item = new ItemStack(Material.AIR, 1);
		
		String[] pathS = path.split(",");
		
		String id = pathS[0];
		
		if(id.contains(":")) 
		{
			// '35:14,3' becomes id 35 and data 14, with amount 3 from the second comma field;
			// Byte.valueOf rejects data outside -128 to 127.
			id = id.replace(":", "/");
			String[] idS = id.split("/");
			String data = idS[1];
			byte dataB = Byte.valueOf(data);
			idI = Integer.valueOf(idS[0]);
			item = new ItemStack(Material.getMaterial(idI), 
								 Integer.valueOf(pathS[1]), dataB);
		}
		else 
		{
			idI = Integer.valueOf(id);
			item = new ItemStack(Material.getMaterial(idI), 
								 Integer.valueOf(pathS[1]));
		}
		return item;
	}
	
	@SuppressWarnings("deprecation")
	public static ItemStack getCalledItemStack(String path) 
	{
		ItemStack item = new ItemStack(Material.AIR, 1);
		
		String[] pathS = path.split(",");
		
		String id = pathS[0];
		
		// For '276,1 name:&bBlade / SHARPNESS:3' the second field is '1 name:&bBlade /
		// SHARPNESS:3'. Turning ':' into '-' and splitting gives '1 name' (amount 1) and '&bBlade
		// / SHARPNESS'.
		pathS[1] = pathS[1].replace(":", "-");
		String[] newPath = pathS[1].split("-");
		newPath[1] = newPath[1].replace("&", "§");
		int amount = Integer.valueOf(newPath[0].replace(" name", ""));
		
		if(id.contains(":")) 
		{
			id = id.replace(":", "/");
			String[] idS = id.split("/");
			String data = idS[1];
			byte dataB = Byte.valueOf(data);
			idI = Integer.valueOf(idS[0]);
			item = new ItemStack(Material.getMaterial(idI), amount, dataB);
		}
		else 
		{
			idI = Integer.valueOf(id);
			item = new ItemStack(Material.getMaterial(idI), amount);
		}
		ItemMeta im = item.getItemMeta();
		// Enchantments parses the whole raw entry and adds its enchantments to im before the name
		// is set.
		Enchantments ench = new Enchantments(path, im);
		ench.add(im);
		if(ench.isEnchant() == true) 
		{
			// The name piece still holds ' / SHARPNESS', so only the text before ' /' is kept,
			// here '§bBlade'.
			String[] splited = newPath[1].split(" /");
			im.setDisplayName(splited[0]);
		}
		else 
		{
			im.setDisplayName(newPath[1]);
		}
		item.setItemMeta(im);
		return item;
	}
	
}
