// Stand-in for Minecraft's NBTTagCompound: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public void func_74780_a(String key, double value) {
        tags.put(key, value);
    }

    /**
     * Throws on boolean tags; Minecraft gives 0 or 1.
     */
    public double func_74769_h(String key) {
        return (Double) tags.getOrDefault(key, 0.0D);
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, value);
    }
}
