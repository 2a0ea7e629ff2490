// Stand-in for the Bukkit server API.
package org.bukkit.command;

import java.util.Map;

/**
 * A command of plugin.yml. When its executor returns false, the sender is shown the usage.
 */
public class PluginCommand extends Command
{

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, Map<String, Object> yml)
	{
		super(name);
		usage = yml != null && yml.get("usage") != null ? (String) yml.get("usage") : "/<command>";
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args)
	{
		if(!executor.onCommand(sender, this, label, args))
		{
			sender.sendMessage(usage.replace("<command>", label));
		}
		return true;
	}

}
