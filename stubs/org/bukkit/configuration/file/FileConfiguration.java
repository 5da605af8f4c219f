// Stand-in for Bukkit's FileConfiguration, with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends ConfigurationSection {

	private File file;
	private Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults) {
		super(new LinkedHashMap<>());
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try (Reader in = Files.newBufferedReader(file.toPath())) {
			map.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (NoSuchFileException e) {
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Defaults are read only after this copies them in; in Bukkit, getters fall back to defaults
	 * even without copyDefaults.
	 */
	public void copyDefaults(boolean value) {
		if (value)
			copy(defaults, map);
	}

	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> e : from.entrySet()) {
			Object own = to.putIfAbsent(e.getKey(), e.getValue());
			if (own instanceof Map && e.getValue() instanceof Map)
				copy((Map<String, Object>) e.getValue(), (Map<String, Object>) own);
		}
	}

	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(map, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
