/*
 * Scales mobs by their distance from world spawn when they join a world, and adds a stored bonus
 * to their hits. preInit loads the configuration and only then registers the handler, whose
 * constructor turns the configured class names into an exclusion set. onEntitySpawn raises max and
 * current health, optionally speed, and writes a flat damage bonus into the entity's data under
 * DAMAGE_TAG. onLivingHurt later reads that tag from the attacker. SCALED_TAG in the same data
 * marks entities already processed, so a later join does not multiply them again.
 */
package com.example.mobscaling;

import JinRyuu.DragonBC.common.Npcs.EntityDBC;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.entity.EntityNPCshadow;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

@Mod(modid = MobScalingMod.MODID, version = MobScalingMod.VERSION)
public class MobScalingMod {
    public static final String MODID = "mobscaling";
    public static final String VERSION = "1.8";
    /**
     * Copies of the config's disableKiGrief and delKiRegion, set in init.
     */
    public static int kigrief = 0;
    public static int kiregion = 0;


    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        MobScalingConfig.init(event);
        MinecraftForge.EVENT_BUS.register(new MobScalingEventHandler());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        kigrief=MobScalingConfig.disableKiGrief;
        kiregion= MobScalingConfig.delKiRegion;
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
    }

    public static class MobScalingEventHandler {
        private Field worldField;
        /**
         * Built once from MobScalingConfig.mobList, so later changes to that list do not reach it.
         */
        private final Set<Class<? extends EntityLivingBase>> excludedMobs;
        private static final String DAMAGE_TAG = "MobScalingMod_Damage";
        private static final String SCALED_TAG = "MobScalingMod_Scaled";

        public MobScalingEventHandler() {
            try {
                worldField = EntityLivingBase.class.getDeclaredField("worldObj");
                worldField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            excludedMobs = new HashSet<>();
            // Names that can't be loaded, or that aren't living entities, are logged and skipped,
            // so one bad entry doesn't stop the rest.
            for (String mobName : MobScalingConfig.mobList) {
                try {
                    Class<?> mobClass = Class.forName(mobName);
                    if (EntityLivingBase.class.isAssignableFrom(mobClass)) {
                        excludedMobs.add(mobClass.asSubclass(EntityLivingBase.class));
                    } else {
                        System.err.println("Mob class " + mobName + " does not extend EntityLivingBase");
                    }
                } catch (ClassNotFoundException e) {
                    System.err.println("Mob class " + mobName + " not found");
                }
            }
        }

        @SubscribeEvent
        public void onEntitySpawn(EntityJoinWorldEvent event) {
            // energy attacks
            if (event.entity instanceof EntityEnergyAtt) {
                // Energy attacks with field_71093_bK equal to 23, or with a negative
                // field_70165_t, are left untouched. Any other whose getEff() returns 1 is removed
                // with func_70106_y, the same call used for duplicate shadows.
                if (event.entity.field_71093_bK == 23){
                    return;
                }
                if (event.entity.field_70165_t < 0){
                    return;
                }
                if (((EntityEnergyAtt) event.entity).getEff() == 1){
                    event.entity.func_70106_y();
                }
            } else if (event.entity instanceof EntityLivingBase) {
                EntityLivingBase entity = (EntityLivingBase) event.entity;

                World world = entity.field_70170_p;
                if (world ==null){
                    return;
                }

                //dead
                if (!entity.func_70089_S()) {
                    return;
                }

                // only one shadow
                if (event.entity instanceof EntityNPCshadow) {
                    // This runs before the SCALED_TAG check, so a tagged shadow that rejoins near
                    // another is still removed.
                    EntityNPCshadow newShadow = (EntityNPCshadow) event.entity;
                    // The search box is a cube of side 31 centred on the new shadow, and the
                    // identity check keeps the new shadow from counting itself.
                    int radius = 15; // Adjust as necessary
                    AxisAlignedBB boundingBox = AxisAlignedBB.func_72330_a(
                            newShadow.field_70165_t - radius, newShadow.field_70163_u - radius, newShadow.field_70161_v - radius,
                            newShadow.field_70165_t + radius, newShadow.field_70163_u + radius, newShadow.field_70161_v + radius);

                    boolean otherShadowFound = false;
                    for (Object obj : world.func_72872_a(EntityNPCshadow.class, boundingBox)) {
                        if (obj instanceof EntityNPCshadow && obj != newShadow) {
                            otherShadowFound = true;
                            break;
                        }
                    }

                    //remove shadow if there is already one nearby
                    if (otherShadowFound) {
                        newShadow.func_70106_y();
                        return;
                    }
                }

                // for respawned mobs
                if (entity.getEntityData().func_74764_b(SCALED_TAG)) {
                    return;
                }

                //players
                if (entity instanceof EntityPlayer){
                    return;
                }

                //blacklist
                if (isExcludedMob(entity)){
                    return;
                }

                // Bosses take fixed stats instead of distance scaling, and are tagged as scaled so a
                // rejoin keeps their health.
                if (entity instanceof EntityWither && MobScalingConfig.customBossStats){
                    // raise max health first, otherwise the new health is clamped to it
                    entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MobScalingConfig.witherHp);
                    entity.func_70606_j(MobScalingConfig.witherHp);
                    entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(MobScalingConfig.witherAtk);
                    entity.getEntityData().func_74757_a(SCALED_TAG, true);
                    return;
                }

                // Dragon stats follow the same order as the wither's. Its attack attribute may be
                // absent, so it is only set when present.
                if (entity instanceof EntityDragon && MobScalingConfig.customBossStats){
                    entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MobScalingConfig.dragonHp);
                    entity.func_70606_j(MobScalingConfig.dragonHp);
                    if (entity.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                        entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(MobScalingConfig.dragonAtk);
                    }
                    entity.getEntityData().func_74757_a(SCALED_TAG, true);
                    return;
                }

                // Distance ignores height and is truncated to int, so 1000.9 blocks counts as 1000
                // and stays inside the default safety zone.
                double spawnX = world.func_72861_E().field_71574_a;
                double spawnZ = world.func_72861_E().field_71573_c;
                int distance = (int) Math.sqrt(Math.pow(entity.field_70165_t - spawnX, 2) + Math.pow(entity.field_70161_v - spawnZ, 2));

                // Returning here leaves no SCALED_TAG, so a mob that joins again after moving past
                // the safety zone is scaled then.
                if (distance <= MobScalingConfig.safetyZone) {
                    return;
                }

                // Example: with extremeZone 20000 and extremeMulti 3, a mob at 25000 blocks is
                // scaled as if at 75000, while the default multiplier of 1 changes nothing.
                if (distance >= MobScalingConfig.extremeZone) {
                    distance *= MobScalingConfig.extremeMulti;
                }

                // Linear factor: at 2000 blocks with 0.02, health is multiplied by 41; animals keep
                // theirs if the config says to ignore them.
                float healthScalingFactor = MobScalingConfig.ignoreAnimalsForHealthScaling && entity instanceof EntityAnimal ? 1.0F : 1.0F + MobScalingConfig.healthScalingFactor * distance;
                // With the file's default of 0.05, a mob at 2000 blocks gets 1 + 0.05 × 2000 =
                // 101.
                float damageScalingFactor = 1.0F + MobScalingConfig.damageScalingFactor * distance;


                // Multiplies the current base max health, so any earlier change to that base is
                // compounded.
                double newHealth = entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b() * healthScalingFactor;
                // DBC entities get their stats through their own attribute setter
                if (entity instanceof EntityDBC) {
                    ((EntityDBC) entity).setAttributes((int) (10.0*damageScalingFactor), (int) (0.5*newHealth), (int) (10.0*damageScalingFactor), 100);
                } else {
                    // Only this branch writes DAMAGE_TAG; DBC entities get none, so onLivingHurt
                    // adds nothing to their hits.
                    entity.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(newHealth);
                    entity.func_70606_j((float) newHealth);
                    if (entity instanceof EntityMob && entity.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
                        // Example: an attack base of 3 at factor 101 stores (3 + 1) × 101 = 404,
                        // added to each of this mob's hits later.
                        double newDamage = (entity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b()+1) * damageScalingFactor;
                        entity.getEntityData().func_74780_a(DAMAGE_TAG, newDamage);
                    } else {
                        // Mobs outside this EntityMob case use defaultMobdamage instead, e.g. 3 ×
                        // 101 = 303.
                        double newDamage = MobScalingConfig.defaultMobdamage * damageScalingFactor;
                        entity.getEntityData().func_74780_a(DAMAGE_TAG, newDamage);
                    }

                    // Speed uses the same linear form, so the default factor of 0.0 leaves speed
                    // unchanged even when enabled.
                    if (MobScalingConfig.enableSpeedScaling && entity.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) {
                        double newSpeed = entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b() * (1.0F + MobScalingConfig.speedScalingFactor * distance);
                        entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(newSpeed);
                    }
                }

                // Mark this mob as scaled so it is not scaled again upon respawn
                entity.getEntityData().func_74757_a(SCALED_TAG, true);
            }
        }

        @SubscribeEvent
        public void onLivingHurt(LivingHurtEvent event) {
            // The bonus is a flat addition to each hit, read from whichever living entity
            // func_76346_g returns for the source. Players and unscaled mobs carry no tag and add
            // nothing.
            if (event.source.func_76346_g() instanceof EntityLivingBase) {
                EntityLivingBase attacker = (EntityLivingBase) event.source.func_76346_g();
                if (attacker.getEntityData().func_74764_b(DAMAGE_TAG)) {
                    event.ammount += attacker.getEntityData().func_74769_h(DAMAGE_TAG);
                }
            }
        }

        private boolean isExcludedMob(EntityLivingBase entity) {
            // A linear scan over the set is needed because membership is tested by instanceof
            // rather than by exact class.
            return excludedMobs.stream().anyMatch(mobClass -> mobClass.isInstance(entity));
        }

        private boolean isBoss(EntityLivingBase entity) {
            return entity instanceof EntityDragon || entity instanceof EntityWither;
        }
    }
}
