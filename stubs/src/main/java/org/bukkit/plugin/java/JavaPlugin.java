// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

/**
 * The main class of a plugin. Its plugin.yml and config.yml are read through its own class loader,
 * and its data folder is plugins/<name>/ under the working directory.
 */
public class JavaPlugin implements Plugin
{

	private final PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
	private final File configFile = new File(new File("plugins", description.getName()), "config.yml");
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private FileConfiguration config;

	/**
	 * A plugin.yml with no commands section makes this throw; Bukkit accepts one.
	 */
	public JavaPlugin()
	{
		for(Map.Entry<String, Map<String, Object>> c : description.getCommands().entrySet())
		{
			commands.put(c.getKey(), new PluginCommand(c.getKey(), c.getValue()));
		}
	}

	public void onEnable()
	{
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}

	private InputStream resource(String name)
	{
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			Map<String, Object> values = null;
			if(configFile.exists())
			{
				try(InputStream in = new FileInputStream(configFile))
				{
					values = new Yaml().load(in);
				}
				catch(IOException e)
				{
					throw new UncheckedIOException(e);
				}
			}
			config = new FileConfiguration(values, new Yaml().load(resource("config.yml")));
		}
		return config;
	}

	public void saveConfig()
	{
		// Write failures throw here; Bukkit's saveConfig only logs them.
		try
		{
			getConfig().save(configFile);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

}
