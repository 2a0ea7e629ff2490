/*
 * Exercises the plugin end to end by typing console lines into one StandInServer and comparing the
 * text its players are sent. Each line goes through run, which empties the shared output buffer
 * first. Players joined in one test stay online for the others, so each test joins players under
 * names of its own. Static ArraysConfig values that a test changes are put back before it ends.
 */
package fr.ixrorix.AzuBox;

import static fr.ixrorix.AzuBox.AzuBoxOptions.*;
import static org.junit.jupiter.api.Assertions.*;

import fr.ixrorix.AzuBox.util.ArraysConfig;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/**
 * The jobs, driven through the stand-in server's console. The plugin is enabled once: its state is
 * static.
 */
class AzuBoxTest
{

	/**
	 * Every player's messages and the server's own lines are printed here, and all tests share it.
	 */
	private static final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private static StandInServer server;

	@BeforeAll
	static void start() throws Exception
	{
		// Removing a config.yml left by an earlier run lets enable compare the file the plugin
		// writes with the bundled defaults.
		Files.deleteIfExists(Paths.get("plugins/AzuBox/config.yml"));
		// The server prints in UTF-8, the charset run decodes with, so the accented titles compare
		// as written.
		server = new StandInServer(new PrintStream(bytes, true, "UTF-8"));
		// The test class path holds plugin.yml and the plugin's classes, so the plugin is created
		// and enabled before any test runs.
		server.load(AzuBoxTest.class.getClassLoader());
	}

	/**
	 * Returns only what this one line caused to be printed, because the buffer is emptied first;
	 * an empty string means nothing was sent.
	 */
	private static String run(String line) throws Exception
	{
		bytes.reset();
		server.run(line);
		return bytes.toString("UTF-8");
	}

	@Test
	void enable() throws Exception
	{
		Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		assertEquals(defaults, new Yaml().load(new FileInputStream("plugins/AzuBox/config.yml")));
		// From the console, /azubox prints nothing at all, unlike the help a player gets.
		assertEquals("", run("console /azubox"));
		// Each entry under Contents in the defaults becomes one loaded item.
		assertEquals(((Map<?, ?>) defaults.get("Contents")).size(), ArraysConfig.size);
	}

	@Test
	void help() throws Exception
	{
		run("join h");
		assertEquals("[h]  \n[h] " + PREFIX + " v1.0\n[h] §7/§aazubox give\n[h] §7/§aazubox refill\n[h]  \n",
				run("h /azubox"));
	}

	@Test
	void give() throws Exception
	{
		// Player.hasPermission matches exact strings only, so the admin passes only if the plugin
		// asks for azubox.* itself.
		for(String p : new String[] {"giver azubox.give", "admin azubox.*"})
		{
			run("join " + p);
			String name = p.split(" ")[0];
			assertTrue(run(name + " /azubox give").startsWith("[" + name + "] " + PREFIX + GIVE + "\n"));
			// The box is a single chest carrying NAME and one LORE line, with no enchantments.
			assertEquals("[" + name + "] holds CHEST:0 x1 name=" + NAME + " lore=[" + LORE + "] enchants={}\n", run(name + " inventory"));
		}
		// azubox.refill alone does not allow give, and the refused player receives no item.
		run("join refused azubox.refill");
		assertTrue(run("refused /azubox give").startsWith("[refused] " + PREFIX + NO_PERMISSION + "\n"));
		assertEquals("", run("refused inventory"));
	}

	@Test
	void refill() throws Exception
	{
		run("join opener");
		run("join refiller azubox.refill");
		// The opener uses a box before the refill, so the next open shows whether the refill let
		// them open again.
		run("opener open " + NAME);
		String out = run("refiller /azubox refill");
		// The online players include those joined by other tests, so the refill notice and its
		// sound must reach all of them.
		for(Player p : Bukkit.getOnlinePlayers())
		{
			assertTrue(out.contains("[" + p.getName() + "] " + PREFIX + REFILL + "\n"));
			assertTrue(out.contains("[" + p.getName() + "] sound " + REFILL_SOUND + "\n"));
		}
		// After the refill, the same player may open once more.
		assertTrue(run("opener open " + NAME).contains(">> Boîte Ouverte <<"));
		run("join player");
		// A refused refill leaves the opener's box marked as used, so their next open is answered
		// with ALREADY_OPEN.
		assertTrue(run("player /azubox refill").startsWith("[player] " + PREFIX + NO_PERMISSION + "\n"));
		assertTrue(run("opener open " + NAME).startsWith("[opener] " + PREFIX + ALREADY_OPEN + "\n"));
	}

	@Test
	void open() throws Exception
	{
		// Each configured item in its toString form, which is the same text the inventory line
		// prints after "holds".
		List<String> configured = ArraysConfig.items.stream().map(String::valueOf).collect(Collectors.toList());
		// The draws are random: enough players open to catch a repeated item.
		for(int k = 0; k < 30; k++)
		{
			run("join p" + k);
			// An open plays OPEN_SOUND, sends the opened message and cancels the event, so no
			// chest window appears.
			assertEquals("[p" + k + "] sound " + OPEN_SOUND + "\n[p" + k + "] §a>> Boîte Ouverte <<\n[p" + k + "] no window\n",
					run("p" + k + " open " + NAME));
			List<String> held = Arrays.asList(run("p" + k + " inventory").replace("[p" + k + "] holds ", "").split("\n"));
			// Each open gives exactly two stacks, the two differ, and both are among the
			// configured items.
			assertEquals(2, held.size());
			assertNotEquals(held.get(0), held.get(1));
			assertTrue(configured.containsAll(held));
		}
		// A second open by p0 is refused with ALREADY_OPEN and ALREADY_SOUND and adds nothing: p0
		// still holds two stacks.
		assertEquals("[p0] " + PREFIX + ALREADY_OPEN + "\n[p0] sound " + ALREADY_SOUND + "\n[p0] no window\n", run("p0 open " + NAME));
		assertEquals(2, run("p0 inventory").split("\n").length);
		// Even with size set to 1 the player ends up with two stacks; size is restored before the
		// assertion, so a failure cannot leave 1 behind for later tests.
		ArraysConfig.size = 1;
		run("join single");
		run("single open " + NAME);
		ArraysConfig.size = configured.size();
		assertEquals(2, run("single inventory").split("\n").length);
		// vip.1 and vip.2 raise the count from 2 to 4, while vip.1 with vip.3 gives only 3, so
		// vip.3 adds nothing without vip.2.
		run("join vip azubox.vip.1 azubox.vip.2");
		run("vip open " + NAME);
		assertEquals(4, run("vip inventory").split("\n").length);
		run("join gap azubox.vip.1 azubox.vip.3");
		run("gap open " + NAME);
		assertEquals(3, run("gap inventory").split("\n").length);
		// A chest whose title is not the box name opens normally and gives nothing.
		run("join other");
		assertEquals("[other] window shown: Coffre\n", run("other open Coffre"));
		assertEquals("", run("other inventory"));
	}

}
