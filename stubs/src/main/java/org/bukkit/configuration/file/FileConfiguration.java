// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Values read from a YAML file, over defaults that get* and contains fall back to. Paths are keys
 * joined by '.'.
 */
public class FileConfiguration
{

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	/**
	 * Concrete and built straight from two maps here; Bukkit's FileConfiguration is abstract and
	 * is loaded by a subclass.
	 */
	public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults)
	{
		this.values = values != null ? values : new LinkedHashMap<String, Object>();
		this.defaults = defaults;
	}

	public FileConfigurationOptions options()
	{
		return options;
	}

	/**
	 * A nested section comes back as a plain Map here, where Bukkit returns a
	 * ConfigurationSection.
	 */
	public Object get(String path)
	{
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object section, String path)
	{
		for(String key : path.split("\\."))
		{
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}

	public boolean contains(String path)
	{
		return get(path) != null;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	public int getInt(String path)
	{
		return (int) getDouble(path);
	}

	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path)
	{
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Writes the values, and with copyDefaults the defaults that they lack, keeping those already set.
	 */
	public void save(File file) throws IOException
	{
		if(options.copyDefaults)
		{
			copy(defaults, values);
		}
		file.getParentFile().mkdirs();
		DumperOptions dump = new DumperOptions();
		dump.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8"))
		{
			new Yaml(dump).dump(values, out);
		}
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to)
	{
		for(Map.Entry<String, Object> e : from.entrySet())
		{
			Object value = to.get(e.getKey());
			if(value == null)
			{
				to.put(e.getKey(), e.getValue());
			}
			else if(value instanceof Map && e.getValue() instanceof Map)
			{
				copy((Map<String, Object>) e.getValue(), (Map<String, Object>) value);
			}
		}
	}

}
