/*
 * Starts the mod once for the whole class, preInit then init, on a config file in a temporary
 * folder. It then spawns entities into a stub World, whose spawnEntityInWorld posts the join event
 * the mod handles, and checks the stats, tags and removals that follow. Tests set
 * MobScalingConfig's static fields directly, and reload() rereads the file after each test, so
 * every test starts from the file's values. Entities lie on the x axis with the spawn point at the
 * origin, so x alone sets how far each is from spawn.
 */
package com.example.mobscaling;

import static org.junit.Assert.*;

import JinRyuu.DragonBC.common.Npcs.EntityDBC;
import JinRyuu.JRMCore.entity.EntityEnergyAtt;
import JinRyuu.JRMCore.entity.EntityNPCshadow;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// One start on a fresh config file; with its defaults, 2000 blocks out gives health factor 41, damage factor 101.
public class MobScalingModTest {
    /**
     * As a class rule the folder, and with it the file written in start(), lasts for all tests.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private static FMLPreInitializationEvent preInit;
    /**
     * JUnit makes a new instance per test, so each test gets an empty World and sees only its own
     * spawns.
     */
    private final World world = new World(0, 64, 0);

    @BeforeClass
    public static void start() {
        // The config folder doesn't exist yet, so writing the file must create it.
        preInit = new FMLPreInitializationEvent(new File(folder.getRoot(), "config/mobscaling.cfg"));
        MobScalingMod mod = new MobScalingMod();
        mod.preInit(preInit);
        mod.init(new FMLInitializationEvent());
    }

    // tests change config fields; reading the file again puts them back
    @After
    public void reload() {
        MobScalingConfig.init(preInit);
    }

    /**
     * The position is set first because spawnEntityInWorld posts the join event at once; an entity
     * killed by that event is still returned but never added to the world.
     */
    private <T extends Entity> T spawn(T entity, double x) {
        entity.setPosition(x, 64, 0);
        world.spawnEntityInWorld(entity);
        return entity;
    }

    private EntityMob mob() {
        EntityMob mob = new EntityMob(world);
        // Attack damage 3 instead of EntityMob's base 2.
        mob.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
        return mob;
    }

    private static double extraDamage(EntityLivingBase entity) {
        // Reads 0 when the tag is absent, as for an unscaled entity.
        return entity.getEntityData().func_74769_h("MobScalingMod_Damage");
    }

    private static double speed(EntityLivingBase entity) {
        return entity.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b();
    }

    @Test
    public void startWritesDefaultsAndScalesSpawnedMob() throws Exception {
        String text = new String(Files.readAllBytes(preInit.getSuggestedConfigurationFile().toPath()), "UTF-8");
        assertTrue(text.contains("Safety Zone=1000") && text.contains("passive.EntityMooshroom"));
        assertEquals(1, MobScalingMod.kigrief);
        EntityMob mob = spawn(mob(), 2000);
        // 820 is 20 × 41; current health is raised along with max health.
        assertEquals(820.0, mob.getMaxHealth(), 0.01);
        assertEquals(820.0, mob.getHealth(), 0.01);
        assertEquals(404.0, extraDamage(mob), 0.01);

        // init copies delKiRegion into the static kiregion, so a second instance picks up the
        // changed field.
        MobScalingConfig.delKiRegion = 6;
        new MobScalingMod().init(new FMLInitializationEvent());
        assertEquals(6, MobScalingMod.kiregion);
    }

    @Test
    public void listedClassesTheirSubclassesAndPlayersStay() {
        // The anonymous subclass checks that listing EntityCow also covers subclasses; a missing
        // Scaled tag shows each entity was skipped.
        for (EntityLivingBase entity : new EntityLivingBase[] {new EntityCow(world), new EntityCow(world) {}, new EntityPlayer(world)}) {
            assertFalse(spawn(entity, 2000).getEntityData().func_74764_b("MobScalingMod_Scaled"));
        }
    }

    @Test
    public void zonesAndSpeedSwitch() {
        // x = 1000 lies on the default safety zone's edge and still counts as safe.
        assertEquals(20.0, spawn(mob(), 1000).getMaxHealth(), 0.01);
        MobScalingConfig.speedScalingFactor = 0.01F;
        // Speed stays 0.7 while speed scaling is off, whatever the factor.
        assertEquals(0.7, speed(spawn(mob(), 2000)), 0.0001);
        MobScalingConfig.enableSpeedScaling = true;
        // An extreme zone starting at 2000 puts the mob at x = 2000 inside it.
        MobScalingConfig.extremeZone = 2000;
        MobScalingConfig.extremeMulti = 2;
        EntityMob extreme = spawn(mob(), 2000);
        assertEquals(1620.0, extreme.getMaxHealth(), 0.01);
        assertEquals(28.7, speed(extreme), 0.0001);
    }

    @Test
    public void deadAndWorldlessEntitiesAreLeftAlone() {
        EntityMob dead = mob();
        dead.func_70106_y();
        for (EntityMob mob : new EntityMob[] {dead, new EntityMob(null)}) {
            assertEquals(20.0, spawn(mob, 2000).getMaxHealth(), 0.01);
        }
    }

    @Test
    public void bossesGetFixedStatsOnceUnlessDisabled() {
        EntityLivingBase[] bosses = {spawn(new EntityWither(world), 2000), spawn(new EntityDragon(world), 2000)};
        float[] healths = {300000, 2000000};
        for (int i = 0; i < 2; i++) {
            assertEquals(healths[i], bosses[i].getHealth(), 0.01);
            bosses[i].func_70606_j(5);
            // Spawning the same boss again leaves its health at 5, so the fixed stats are given
            // only once.
            assertEquals(5.0, spawn(bosses[i], 2000).getHealth(), 0.01);
        }
        assertEquals(8000.0, bosses[0].func_110148_a(SharedMonsterAttributes.field_111264_e).func_111125_b(), 0.01);
        assertNull(bosses[1].func_110148_a(SharedMonsterAttributes.field_111264_e));
        MobScalingConfig.customBossStats = false;
        // With custom boss stats off, the Wither scales like a mob: 20 × 41.
        assertEquals(820.0, spawn(new EntityWither(world), 2000).getMaxHealth(), 0.01);
    }

    @Test
    public void dbcTakesScaledAttributesAndNoDamageTag() {
        EntityDBC dbc = spawn(new EntityDBC(world), 2000);
        // A DBC entity gets its values through setAttributes instead of the damage tag.
        assertEquals("[1010, 410, 1010, 100]", Arrays.toString(dbc.attributes));
        assertFalse(dbc.getEntityData().func_74764_b("MobScalingMod_Damage"));
    }

    @Test
    public void secondShadowNearbyIsRemoved() {
        spawn(new EntityNPCshadow(world), 2000);
        // A shadow spawned 5 blocks from a living one is killed at spawn; one 100 blocks away
        // stays alive.
        assertFalse(spawn(new EntityNPCshadow(world), 2005).func_70089_S());
        assertTrue(spawn(new EntityNPCshadow(world), 2100).func_70089_S());
    }

    @Test
    public void energyAttacksWithEffectOneAreRemoved() {
        EntityEnergyAtt otherDimension = new EntityEnergyAtt(world, 1);
        otherDimension.field_71093_bK = 23;
        // Only the effect-1 attack in dimension 0 at x = 100 is removed; the other dimension, the
        // negative x and effect 0 each stay alive.
        assertTrue(spawn(otherDimension, 100).func_70089_S());
        assertTrue(spawn(new EntityEnergyAtt(world, 1), -100).func_70089_S());
        assertTrue(spawn(new EntityEnergyAtt(world, 0), 100).func_70089_S());
        assertFalse(spawn(new EntityEnergyAtt(world, 1), 100).func_70089_S());
    }

    @Test
    public void hitsAddTheAttackersStoredDamage() {
        // Posting on the shared bus reaches the mod's hurt handler: 2 + 404 stored at 2000,
        // nothing added from inside the safety zone or without an attacker.
        Entity[] attackers = {spawn(mob(), 2000), spawn(mob(), 500), null};
        float[] amounts = {406.0F, 2.0F, 2.0F};
        for (int i = 0; i < attackers.length; i++) {
            LivingHurtEvent event = new LivingHurtEvent(new EntityPlayer(world), new DamageSource(attackers[i]), 2.0F);
            MinecraftForge.EVENT_BUS.post(event);
            assertEquals(amounts[i], event.ammount, 0.01);
        }
    }
}
