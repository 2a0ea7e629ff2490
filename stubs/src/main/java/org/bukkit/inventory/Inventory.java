// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory
{

	private final String title;
	private final ItemStack[] contents;

	public Inventory(String title, int size)
	{
		this.title = title;
		contents = new ItemStack[size];
	}

	public String getTitle()
	{
		return title;
	}

	public ItemStack[] getContents()
	{
		return contents.clone();
	}

	/**
	 * Puts a copy of each stack into the first free slot, and returns by argument index those that
	 * did not fit.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for(int i = 0; i < items.length; i++)
		{
			int slot = Arrays.asList(contents).indexOf(null);
			if(slot < 0)
			{
				left.put(i, items[i]);
			}
			else
			{
				contents[slot] = items[i].clone();
			}
		}
		return left;
	}

}
