// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Sound
{
	CHEST_OPEN, LEVEL_UP, VILLAGER_NO
}
