// Stand-in for a Bukkit server: it loads a plugin jar and lets console lines drive players.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server
{

	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final CommandSender console;
	private JavaPlugin plugin;

	public StandInServer(PrintStream out)
	{
		this.out = out;
		console = message -> out.println("[console] " + message);
		Bukkit.setServer(this);
	}

	/**
	 * java -jar <this jar> <plugin jar>, then console lines on standard input.
	 */
	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer(System.out);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine())
		{
			server.run(in.nextLine());
		}
	}

	/**
	 * Reads the plugin.yml that the loader holds, creates its main class and enables it.
	 */
	public void load(ClassLoader loader) throws ReflectiveOperationException
	{
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).newInstance();
		plugin.onEnable();
		out.println("enabled " + description.getName() + " " + description.getVersion());
	}

	public void run(String line)
	{
		String[] words = line.trim().split("\\s+", 3);
		String verb = words.length > 1 ? words[1] : "";
		String[] args = words.length > 2 ? words[2].split("\\s+") : new String[0];
		Player player = players.get(words[0]);
		CommandSender sender = words[0].equals("console") ? console : player;
		PluginCommand command = verb.startsWith("/") ? plugin.getCommand(verb.substring(1)) : null;
		try
		{
			if(words[0].equals("join") && words.length > 1)
			{
				players.put(verb, new Player(verb, out, args));
			}
			else if(sender == null)
			{
				out.println("error: no player " + words[0]);
			}
			else if(command != null)
			{
				command.execute(sender, verb.substring(1), args);
			}
			else if(verb.equals("open") && player != null)
			{
				open(player, words.length > 2 ? words[2] : null);
			}
			else if(verb.equals("inventory") && player != null)
			{
				for(ItemStack stack : player.getInventory().getContents())
				{
					if(stack != null)
					{
						out.println("[" + words[0] + "] holds " + stack);
					}
				}
			}
			else
			{
				out.println("error: unknown line: " + line);
			}
		}
		catch(Exception e)
		{
			out.println("error: " + e);
		}
	}

	/**
	 * Without a title, the player places the first chest they hold and opens it: the window is titled
	 * with its display name.
	 */
	private void open(Player player, String title) throws ReflectiveOperationException
	{
		for(ItemStack stack : player.getInventory().getContents())
		{
			if(title == null && stack != null && stack.getType() == Material.CHEST)
			{
				title = stack.getItemMeta().getDisplayName();
			}
		}
		if(title == null)
		{
			out.println("error: " + player.getName() + " holds no box");
			return;
		}
		InventoryOpenEvent event = new InventoryOpenEvent(player, new Inventory(title, 27));
		pluginManager.callEvent(event);
		out.println("[" + player.getName() + "] " + (event.isCancelled() ? "no window" : "window shown: " + title));
	}

	public int broadcastMessage(String message)
	{
		// Reaches every player with no check of the bukkit.broadcast.user permission that Bukkit's
		// broadcast requires.
		for(Player p : players.values())
		{
			p.sendMessage(message);
		}
		console.sendMessage(message);
		return players.size();
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers()
	{
		// A live view of the joined players that allows removal; Bukkit's view is unmodifiable.
		return players.values();
	}

}
