/*
 * Holds the plugin's settings, read once from the config when the class is first used. Texts have
 * & turned into the § colour sign, and sound names become Sound constants.
 */
package fr.ixrorix.AzuBox;

import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;

public class AzuBoxOptions 
{
	
	/**
	 * Initialised on first use of the class, so AzuBox.instance must already be set by then.
	 */
	public static FileConfiguration yml = AzuBox.getInstance().getConfig();
	
	public static String PREFIX = yml.getString("Prefix").replace("&", "§");
	public static String NAME = yml.getString("BoxName").replace("&", "§");
	public static String LORE = yml.getString("BoxLore").replace("&", "§");
	
	public static String NO_PERMISSION = yml.getString("Messages.NO_PERMISSION").replace("&", "§");
	public static String GIVE = yml.getString("Messages.GIVE").replace("&", "§");
	public static String REFILL = yml.getString("Messages.REFILL").replace("&", "§");
	public static String ALREADY_OPEN = yml.getString("Messages.ALREADY_OPEN").replace("&", "§");
	
	/**
	 * Sound.valueOf needs the exact constant name; an unknown name throws, and the class then
	 * fails to initialise.
	 */
	public static Sound OPEN_SOUND = Sound.valueOf(yml.getString("Sounds.OPEN_SOUND"));
	public static Sound REFILL_SOUND = Sound.valueOf(yml.getString("Sounds.REFILL_SOUND"));
	public static Sound ALREADY_SOUND = Sound.valueOf(yml.getString("Sounds.ALREADY_SOUND"));
	
}
