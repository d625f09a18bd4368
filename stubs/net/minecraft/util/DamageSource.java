// Stand-in for Minecraft's DamageSource: where a hit comes from, with the entity that dealt it or null.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    private final Entity entity;

    public DamageSource(Entity entity) {
        this.entity = entity;
    }

    public Entity func_76346_g() {
        return entity;
    }
}
