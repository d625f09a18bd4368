// Stand-in for the JRMCore mod's EntityNPCshadow: a living shadow NPC.
package JinRyuu.JRMCore.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityNPCshadow extends EntityLivingBase {
    public EntityNPCshadow(World world) {
        super(world);
    }
}
