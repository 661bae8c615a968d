// Stand-in for Bukkit: see README.md.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private Server server;
	private String name;
	private File dataFolder;
	private FileConfiguration config;

	/** Host side: what the plugin manager gives the plug-in that it creates. */
	public final void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.name = name;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {}

	public void onDisable() {}

	public Server getServer() { return server; }

	public Logger getLogger() { return Logger.getLogger(name); }

	public FileConfiguration getConfig() {
		try {
			// Uses the saved file if it exists, else the bundled one; Bukkit also takes the
			// bundled config.yml as defaults for keys the saved file lacks.
			if (config == null) config = new FileConfiguration(configFile().exists() ? new FileInputStream(configFile()) : bundledConfig());
			return config;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() {
		dataFolder.mkdirs();
		getConfig().save(configFile());
	}

	public void saveDefaultConfig() {
		if (configFile().exists()) return;
		dataFolder.mkdirs();
		try (InputStream in = bundledConfig()) {
			Files.copy(in, configFile().toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private File configFile() { return new File(dataFolder, "config.yml"); }

	private InputStream bundledConfig() { return getClass().getResourceAsStream("/config.yml"); }
}
