// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager
{

	private final List<Entry<Method, Listener>> handlers = new ArrayList<Entry<Method, Listener>>();

	/**
	 * Each @EventHandler method of the listener gets the events of its parameter's type.
	 */
	public void registerEvents(Listener listener, Plugin plugin)
	{
		for(Method m : listener.getClass().getMethods())
		{
			if(m.isAnnotationPresent(EventHandler.class))
			{
				handlers.add(new SimpleEntry<Method, Listener>(m, listener));
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException
	{
		for(Entry<Method, Listener> h : handlers)
		{
			if(h.getKey().getParameterTypes()[0].isInstance(event))
			{
				h.getKey().invoke(h.getValue(), event);
			}
		}
	}

}
