// Stand-in for Minecraft's EntityAnimal.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityAnimal extends EntityLivingBase {
    public EntityAnimal(World world) {
        super(world);
    }

    // for the Mob List's classes that are only named, never spawned here
    protected EntityAnimal() {
        super(null);
    }
}
