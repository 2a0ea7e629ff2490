// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{

	private final Material type;
	private final int amount;
	private final short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType()
	{
		return type;
	}

	/**
	 * A copy: changes count once it is set back with setItemMeta.
	 */
	public ItemMeta getItemMeta()
	{
		return meta != null ? meta.clone() : new ItemMeta();
	}

	public boolean setItemMeta(ItemMeta itemMeta)
	{
		meta = itemMeta.clone();
		return true;
	}

	@Override
	public ItemStack clone()
	{
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.meta = meta;
		return copy;
	}

	/**
	 * For example "WOOL:14 x3", then the meta once one is set.
	 */
	@Override
	public String toString()
	{
		return type + ":" + durability + " x" + amount + (meta != null ? " " + meta : "");
	}

}
