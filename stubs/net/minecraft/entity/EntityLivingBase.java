// Stand-in for Minecraft's EntityLivingBase: attributes, and health held between 0 and max health.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.world.World;

/**
 * Doesn't override func_70089_S, so zero health still counts as alive here, unlike Minecraft.
 */
public class EntityLivingBase extends Entity {
    private final Map<String, ModifiableAttributeInstance> attributes = new HashMap<>();
    private float health;

    public EntityLivingBase(World world) {
        super(world);
        registerAttribute(SharedMonsterAttributes.field_111267_a, 20.0D);
        registerAttribute(SharedMonsterAttributes.field_111263_d, 0.7D);
        health = getMaxHealth();
    }

    protected void registerAttribute(String attribute, double baseValue) {
        attributes.put(attribute, new ModifiableAttributeInstance(baseValue));
    }

    public ModifiableAttributeInstance func_110148_a(String attribute) {
        return attributes.get(attribute);
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, getMaxHealth()));
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return (float) attributes.get(SharedMonsterAttributes.field_111267_a).func_111125_b();
    }
}
