// Stand-in for the JRMCore mod's EntityEnergyAtt: a ki energy attack, made with its effect.
package JinRyuu.JRMCore.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEnergyAtt extends Entity {
    private final int eff;

    public EntityEnergyAtt(World world, int eff) {
        super(world);
        this.eff = eff;
    }

    public int getEff() {
        return eff;
    }
}
