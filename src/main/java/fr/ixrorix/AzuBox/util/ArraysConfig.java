package fr.ixrorix.AzuBox.util;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class ArraysConfig 
{

	public static ArrayList<ItemStack> items = new ArrayList<ItemStack>();
	public static ArrayList<ItemStack> items2 = new ArrayList<ItemStack>();
	public static ArrayList<ItemStack> items3 = new ArrayList<ItemStack>();
	
	FileConfiguration yml;
	
	public static int size = 0;
	public static int size2 = 0;
	public static int size3 = 0;
	
	private String path;
	private ItemStack item = null;
	
	public ArraysConfig(FileConfiguration config) 
	{
		yml = config;
	}
	
	/**
	 * Reads Contents.i1 to Contents.i49 in order and skips missing keys. size counts the loaded
	 * items and bounds the random draws.
	 */
	public void load() 
	{
		for(int i=1; i<50; i++) 
		{
			if(yml.contains("Contents.i"+i)) 
			{
				path = yml.getString("Contents.i"+i);
				// Entries containing " name:" carry a display name and maybe enchantments.
				if(Config.isCalled(path) == false) 
				{
					item = Config.getItemStack(path);
				}
				else 
				{
					item = Config.getCalledItemStack(path);
				}
				// The lists are static, so calling load again appends duplicates and grows size.
				items.add(item);
				size++;//grosseur de l'arraylist1
			}
		}
	}
	
}
