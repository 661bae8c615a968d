// Stand-in for Bukkit: see README.md.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private final Server server;
	private final List<Listener> listeners = new ArrayList<>();

	public PluginManager(Server server) { this.server = server; }

	/** Host side: creates the plug-in that plugin.yml names, with its data folder in pluginsFolder. */
	public JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.init(server, description.get("name"), new File(pluginsFolder, description.get("name")));
		return plugin;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	/** Host side: calls each @EventHandler method that takes the event. */
	public void callEvent(Object event) throws ReflectiveOperationException {
		// ignoreCancelled and priority are ignored here; Bukkit honours both.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}
}
