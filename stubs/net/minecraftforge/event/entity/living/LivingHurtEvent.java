// Stand-in for Forge's event posted when a living entity is about to take damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingHurtEvent {
    public final EntityLivingBase entityLiving;
    public final DamageSource source;
    public float ammount;

    public LivingHurtEvent(EntityLivingBase entityLiving, DamageSource source, float ammount) {
        this.entityLiving = entityLiving;
        this.source = source;
        this.ammount = ammount;
    }
}
