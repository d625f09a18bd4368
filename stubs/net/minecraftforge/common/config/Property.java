// Stand-in for Forge's config Property: one entry's text, or its list, and its comment.
package net.minecraftforge.common.config;

public class Property {
    String value;
    String[] list;
    String comment;

    Property(String value, String[] list) {
        this.value = value;
        this.list = list;
    }

    public int getInt(int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double getDouble(double fallback) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public boolean getBoolean(boolean fallback) {
        // Case-sensitive here, so TRUE gives the fallback; Forge accepts any case.
        return value.matches("true|false") ? Boolean.parseBoolean(value) : fallback;
    }

    public String[] getStringList() {
        return list;
    }
}
