// Stand-in for the Bukkit server, not Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.ConfigurationOptions;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Top-level keys of one YAML file, over the defaults from the plugin's own config.yml.
 */
public class FileConfiguration implements Configuration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private final ConfigurationOptions options = new ConfigurationOptions();

	/**
	 * Host side: reads YAML into the values, or into the defaults.
	 */
	public void load(InputStream in, boolean asDefaults) throws IOException {
		try (InputStream stream = in) {
			Map<String, Object> read = new Yaml().load(stream);
			if (read != null) {
				(asDefaults ? defaults : values).putAll(read);
			}
		}
	}

	/**
	 * Host side: writes the values, and under copyDefaults the missing defaults too.
	 */
	public void save(File file) throws IOException {
		Map<String, Object> written = new LinkedHashMap<String, Object>();
		if (options.copyDefaults()) {
			written.putAll(defaults);
		}
		written.putAll(values);
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8")) {
			new Yaml(style).dump(written, out);
		}
	}

	/**
	 * The value at the path if it is of the type, else the default if that is.
	 */
	private Object find(String path, Class<?> type) {
		for (Map<String, Object> map : Arrays.asList(values, defaults)) {
			if (type.isInstance(map.get(path))) {
				return map.get(path);
			}
		}
		return null;
	}

	public ConfigurationOptions options() {
		return options;
	}

	public String getString(String path) {
		Object value = find(path, Object.class);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(find(path, Boolean.class));
	}

	public int getInt(String path) {
		Number value = (Number) find(path, Number.class);
		return value == null ? 0 : value.intValue();
	}

	public double getDouble(String path) {
		Number value = (Number) find(path, Number.class);
		return value == null ? 0 : value.doubleValue();
	}

	public List<?> getList(String path) {
		return (List<?>) find(path, List.class);
	}

	public void set(String path, Object value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value);
		}
	}
}
