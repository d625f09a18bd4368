// Stand-in for Minecraft's EntityMob: a hostile living entity with attack damage.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityMob extends EntityLivingBase {
    public EntityMob(World world) {
        super(world);
        registerAttribute(SharedMonsterAttributes.field_111264_e, 2.0D);
    }
}
