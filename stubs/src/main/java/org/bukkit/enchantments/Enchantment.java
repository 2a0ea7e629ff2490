// Stand-in for the Bukkit server API.
package org.bukkit.enchantments;

public enum Enchantment
{
	/**
	 * Ten only; other names give null.
	 */
	PROTECTION_ENVIRONMENTAL, THORNS, DURABILITY, DAMAGE_ALL, FIRE_ASPECT, DIG_SPEED, SILK_TOUCH, ARROW_KNOCKBACK, ARROW_FIRE, ARROW_INFINITE;

	public static Enchantment getByName(String name)
	{
		for(Enchantment e : values())
		{
			if(e.name().equals(name))
			{
				return e;
			}
		}
		return null;
	}

}
