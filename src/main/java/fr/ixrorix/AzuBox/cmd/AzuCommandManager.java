/*
 * Handles /azubox for players only. No arguments shows the help, 'give' hands over a box and
 * 'refill' resets openings; each subcommand is gated by its own permission or by azubox.*.
 */
package fr.ixrorix.AzuBox.cmd;

import fr.ixrorix.AzuBox.AzuBoxOptions;
import fr.ixrorix.AzuBox.box.AzuBoxGive;
import fr.ixrorix.AzuBox.box.AzuBoxRefill;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AzuCommandManager implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) 
	{
		if(sender instanceof Player) 
		{
			Player p = (Player) sender;
			if(cmd.getName().equalsIgnoreCase("azubox")) 
			{
				if(args.length == 0) 
				{
					AzuInformations.send(p);
				}
				if(args.length == 1) 
				{
					// Because of the && order, hasPermission runs, and may send the no-permission
					// message, only when the word matches.
					if(args[0].equalsIgnoreCase("give") && hasPermission(p, "azubox.give")) 
					{
						AzuBoxGive.give(p);
					}
					if(args[0].equalsIgnoreCase("refill") && hasPermission(p, "azubox.refill")) 
					{
						AzuBoxRefill.refill();
					}
				}
			}
		}
		// Always true, so Bukkit never prints the command's usage text, even for console senders
		// or unknown arguments.
		return true;
	}
	
	private boolean hasPermission(Player p, String perm) 
	{
		if(p.hasPermission(perm) || p.hasPermission("azubox.*")) 
		{
			return true;
		}
		else 
		{
			p.sendMessage(AzuBoxOptions.PREFIX+AzuBoxOptions.NO_PERMISSION);
			return false;
		}
	}

}
