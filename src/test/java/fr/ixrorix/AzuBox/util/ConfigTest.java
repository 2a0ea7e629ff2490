/*
 * Checks how Config turns Contents entries into item stacks, and how ArraysConfig.load collects
 * them. An entry is id[:data],amount. An entry with a name: part counts as called and is read by
 * getCalledItemStack. In such an entry, '/'-separated NAME:LEVEL parts add enchantments, and
 * &-codes become §.
 */
package fr.ixrorix.AzuBox.util;

import static fr.ixrorix.AzuBox.util.Config.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * The Contents entries that box items are read from.
 */
class ConfigTest
{

	@Test
	void plainEntries()
	{
		// Without a name: part, an entry is not called and is read by getItemStack.
		assertFalse(isCalled("35:14,3"));
		assertEquals("DIAMOND:0 x2", getItemStack("264,2").toString());
		// In 35:14, 14 is the data value, which the stack shows as its durability after the colon.
		assertEquals("WOOL:14 x3", getItemStack("35:14,3").toString());
	}

	@Test
	void namedEntries()
	{
		assertTrue(isCalled("322,1 name:&6Pomme"));
		assertEquals("GOLDEN_APPLE:0 x1 name=§6Pomme lore=null enchants={}", getCalledItemStack("322,1 name:&6Pomme").toString());
		assertEquals("WOOL:14 x2 name=§bLaine lore=null enchants={}", getCalledItemStack("35:14,2 name:&bLaine").toString());
		assertEquals("DIAMOND_SWORD:0 x1 name=§bLame lore=null enchants={DAMAGE_ALL=5, DURABILITY=3}",
				getCalledItemStack("276,1 name:&bLame / SHARPNESS:5 / UNBREAKING:3").toString());
		// The short PROTECTION and the enchantment's own constant name give the same enchantment.
		for(String name : new String[] {"PROTECTION", "PROTECTION_ENVIRONMENTAL"})
		{
			assertEquals("DIAMOND_HELMET:0 x1 name=§bCasque lore=null enchants={PROTECTION_ENVIRONMENTAL=4}",
					getCalledItemStack("310,1 name:&bCasque / " + name + ":4").toString());
		}
	}

	@Test
	void loadSkipsMissingContents()
	{
		int before = ArraysConfig.size;
		// Keys i1 and i3 load although i2 is missing. load appends them to the static list and
		// raises size, without replacing what is already there.
		new ArraysConfig(new FileConfiguration(new Yaml().load("Contents: {i1: '264,1', i3: '35:14,3'}"), null)).load();
		List<ItemStack> added = ArraysConfig.items.subList(before, ArraysConfig.items.size());
		assertEquals("[DIAMOND:0 x1, WOOL:14 x3]", added.toString());
		assertEquals(before + 2, ArraysConfig.size);
		// Clearing the subList view removes the added items from the static list itself; with size
		// restored, later tests see only the plugin's defaults.
		added.clear();
		ArraysConfig.size = before;
	}

}
