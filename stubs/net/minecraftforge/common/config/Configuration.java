// Stand-in for Forge's Configuration: entries kept in a plain text file a user edits by hand.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes flat category.key lines with no type prefixes, quoted keys or braced categories, so its
 * files don't follow Forge's format.
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    // entries by "category.key"
    private final Map<String, Property> entries = new LinkedHashMap<>();

    /**
     * Doesn't read the file, while Forge's constructor loads it at once; load() must run before
     * get().
     */
    public Configuration(File file) {
        this.file = file;
    }

    // "key=value" lines, and "key <" lists with an item a line closed by ">"; '#' starts a comment
    public void load() {
        if (!file.exists()) {
            return;
        }
        String listKey = null;
        List<String> list = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (listKey != null && line.equals(">")) {
                    entries.put(listKey, new Property(null, list.toArray(new String[0])));
                    listKey = null;
                } else if (listKey != null && !line.isEmpty()) {
                    list.add(line);
                } else if (listKey != null || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("<")) {
                    listKey = line.substring(0, line.length() - 1).trim();
                    list.clear();
                } else if (equals > 0) {
                    entries.put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim(), null));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // the entry the file holds, or a new one with the default: an int, double, boolean or String[]
    public Property get(String category, String key, Object defaultValue, String comment) {
        Property property = entries.computeIfAbsent(category + "." + key, k -> defaultValue instanceof String[]
                ? new Property(null, (String[]) defaultValue) : new Property(String.valueOf(defaultValue), null));
        property.comment = comment;
        return property;
    }

    public void save() {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Property> entry : entries.entrySet()) {
                Property property = entry.getValue();
                out.println("\n# " + (property.comment == null ? "" : property.comment));
                if (property.list == null) {
                    out.println(entry.getKey() + "=" + property.value);
                    continue;
                }
                out.println(entry.getKey() + " <");
                for (String item : property.list) {
                    out.println("    " + item);
                }
                out.println(">");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
