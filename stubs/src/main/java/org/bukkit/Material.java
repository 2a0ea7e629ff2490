// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material
{
	/**
	 * Only these seven ids; others give null.
	 */
	AIR(0), WOOL(35), CHEST(54), DIAMOND(264), DIAMOND_SWORD(276), DIAMOND_HELMET(310), GOLDEN_APPLE(322);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public static Material getMaterial(int id)
	{
		for(Material m : values())
		{
			if(m.id == id)
			{
				return m;
			}
		}
		return null;
	}

}
