/*
 * Sends a player a help block: a blank line, the prefix with the plugin version from its
 * description, the two subcommand lines, and a closing blank line.
 */
package fr.ixrorix.AzuBox.cmd;

import fr.ixrorix.AzuBox.AzuBox;
import fr.ixrorix.AzuBox.AzuBoxOptions;

import org.bukkit.entity.Player;

public class AzuInformations 
{

	private static String BLANK = " ";
	
	private static String[] cmdName = {"§7/§aazubox give", "§7/§aazubox refill"};
	
	public static void send(Player p) 
	{
		p.sendMessage(BLANK);
		p.sendMessage(AzuBoxOptions.PREFIX+" v"+AzuBox.getInstance().getDescription().getVersion());
		p.sendMessage(cmdName[0]);
		p.sendMessage(cmdName[1]);
		p.sendMessage(BLANK);
	}
	
}
