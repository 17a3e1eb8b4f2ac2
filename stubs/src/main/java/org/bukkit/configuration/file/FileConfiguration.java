/*
 * Keeps the file's YAML as nested maps and reads dotted paths from it, falling back to the
 * defaults; unlike Bukkit, getString here casts, so a value that is not text throws
 * ClassCastException.
 */
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

/** Stands in for the server's API: settings in a YAML file, with defaults; it is its own options. */
public class FileConfiguration {
    private final Path file;
    private final Map<?, ?> defaults;
    private Map<Object, Object> values;
    private boolean copyDefaults;

    public FileConfiguration(Path file, Map<?, ?> defaults) {
        this.file = file;
        this.defaults = defaults;
        try {
            values = Files.exists(file) ? new Yaml().load(new String(Files.readAllBytes(file), "UTF-8"))
                    : new LinkedHashMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean value) {
        copyDefaults = value;
    }

    public String getString(String path) {
        Object value = get(values, path);
        return (String) (value != null ? value : get(defaults, path));
    }

    public void save() {
        if (copyDefaults) {
            merge(values, defaults);
        }
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, new Yaml().dumpAsMap(values).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object get(Object section, String path) {
        for (String key : path.split("\\.")) {
            section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
        }
        return section;
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<Object, Object> into, Map<?, ?> from) {
        from.forEach((key, value) -> {
            Object own = into.putIfAbsent(key, value);
            if (own instanceof Map && value instanceof Map) {
                merge((Map<Object, Object>) own, (Map<?, ?>) value);
            }
        });
    }
}
