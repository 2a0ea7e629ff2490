// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta
{

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String name)
	{
		displayName = name;
	}

	public void setLore(List<String> lore)
	{
		this.lore = new ArrayList<String>(lore);
	}

	/**
	 * Skips Bukkit's level-limit check; a changed level for a present enchant returns false, where
	 * Bukkit returns true.
	 */
	public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction)
	{
		return enchants.put(ench, level) == null;
	}

	@Override
	public ItemMeta clone()
	{
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = lore;
		copy.enchants.putAll(enchants);
		return copy;
	}

	@Override
	public String toString()
	{
		return "name=" + displayName + " lore=" + lore + " enchants=" + enchants;
	}

}
