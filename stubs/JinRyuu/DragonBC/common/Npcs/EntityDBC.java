// Stand-in for the DragonBC mod's EntityDBC: a living NPC that takes its stats through setAttributes.
package JinRyuu.DragonBC.common.Npcs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityDBC extends EntityLivingBase {
    // the four values of the last setAttributes call, or null
    public int[] attributes;

    public EntityDBC(World world) {
        super(world);
    }

    public void setAttributes(int first, int second, int third, int fourth) {
        attributes = new int[] {first, second, third, fourth};
    }
}
