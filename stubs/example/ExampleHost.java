// Example host, not part of the mod: plays the game's part to load the mod and spawn entities.
package example;

import JinRyuu.DragonBC.common.Npcs.EntityDBC;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.entity.EntityNPCshadow;

import com.example.mobscaling.MobScalingMod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class ExampleHost {
    private static final World world = new World(0, 64, 0);

    public static void main(String[] args) {
        MobScalingMod mod = new MobScalingMod();
        mod.preInit(new FMLPreInitializationEvent(new File("config", "mobscaling.cfg")));
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());

        EntityMob farMob = new EntityMob(world);
        EntityPlayer player = new EntityPlayer(world);
        spawn(new EntityMob(world), 500);
        spawn(farMob, 3000);
        spawn(new EntityCow(world), 3000);
        spawn(player, 10);
        spawn(new EntityWither(world), 50);
        spawn(new EntityDragon(world), 60);
        spawn(new EntityDBC(world), 3000);
        for (int x : new int[] {3000, 3005, 3100}) {
            spawn(new EntityNPCshadow(world), x);
        }
        spawn(new EntityEnergyAtt(world, 1), 100);
        spawn(new EntityEnergyAtt(world, 0), 100);

        LivingHurtEvent hurt = new LivingHurtEvent(player, new DamageSource(farMob), 2.0F);
        System.out.print("far mob hits player for " + hurt.ammount);
        MinecraftForge.EVENT_BUS.post(hurt);
        System.out.println(", after the event for " + hurt.ammount);
    }

    // spawns as the world does and prints what the mod made of the entity
    private static void spawn(Entity entity, double x) {
        entity.setPosition(x, 64, 0);
        world.spawnEntityInWorld(entity);
        String line = entity.getClass().getSimpleName() + " x=" + x;
        if (entity instanceof EntityLivingBase) {
            EntityLivingBase living = (EntityLivingBase) entity;
            line += " maxHealth=" + living.getMaxHealth() + " health=" + living.getHealth()
                    + " extraDamage=" + living.getEntityData().func_74769_h("MobScalingMod_Damage");
        }
        if (entity instanceof EntityDBC) {
            line += " dbcAttributes=" + Arrays.toString(((EntityDBC) entity).attributes);
        }
        System.out.println(line + " inWorld=" + world.loadedEntityList.contains(entity));
    }
}
