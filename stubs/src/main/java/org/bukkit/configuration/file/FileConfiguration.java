// Stand-in for Bukkit: see README.md.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new LinkedHashMap<>();

	/** Host side: reads the YAML of the stream and closes it. */
	public FileConfiguration(InputStream in) throws IOException {
		try (InputStream yaml = in) {
			values.putAll(new Yaml().<Map<String, Object>>load(yaml));
		}
	}

	/**
	 * A non-number throws ClassCastException here; Bukkit returns 0.
	 */
	public int getInt(String path) { return ((Number) values.getOrDefault(path, 0)).intValue(); }

	public void set(String path, Object value) { values.put(path, value); }

	/** Host side: writes the values to the file as YAML. */
	public void save(File file) {
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
