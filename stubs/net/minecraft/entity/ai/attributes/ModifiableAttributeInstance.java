// Stand-in for Minecraft's ModifiableAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    private double baseValue;

    public ModifiableAttributeInstance(double baseValue) {
        this.baseValue = baseValue;
    }

    public void func_111128_a(double baseValue) {
        this.baseValue = baseValue;
    }

    public double func_111125_b() {
        return baseValue;
    }
}
