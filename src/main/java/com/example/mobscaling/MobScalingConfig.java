/*
 * Loads the mod's tunable numbers from Forge's suggested configuration file into public static
 * fields that the spawn and hurt handlers read directly. init has to run during
 * pre-initialization, before the event handler is built, because the handler copies mobList when
 * it is constructed. Each setting is looked up by key with a default, and the value the file holds
 * is stored. save then writes the file back, so missing keys appear with their defaults.
 */
package com.example.mobscaling;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.config.Configuration;

public class MobScalingConfig {
    /**
     * These initial values hold only until init overwrites them from the file; code that reads
     * them earlier sees these.
     */
    public static int defaultMobdamage = 3;
    public static float healthScalingFactor = 0.02F;
    public static float damageScalingFactor = 0.03F;
    public static float speedScalingFactor = 0.0F;
    public static boolean enableSpeedScaling = false;
    public static boolean ignoreAnimalsForHealthScaling = true;
    public static float xpScalingFactor = 0.01F;
    /**
     * Distances in blocks from the world spawn point, as computed by the spawn handler. At or
     * inside safetyZone nothing scales, and at or beyond extremeZone the distance is multiplied by
     * extremeMulti.
     */
    public static int safetyZone = 1000;
    public static int extremeZone = 20000;
    public static int extremeMulti = 1;
    public static boolean customBossStats = true;
    /**
     * Fixed boss stats, applied instead of distance scaling when customBossStats is true.
     */
    public static int witherHp = 300000;
    public static int witherAtk = 8000;
    public static int dragonHp = 2000000;
    public static int dragonAtk = 30000;
    /**
     * Not read from the file here; MobScalingMod.init copies these two into kigrief and kiregion.
     */
    public static int disableKiGrief = 1;
    public static int delKiRegion = 0;

    /**
     * Fully qualified class names whose instances, including instances of subclasses, the spawn
     * handler leaves unscaled.
     */
    public static List<String> mobList = new ArrayList<>();

    public static void init(FMLPreInitializationEvent event) {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // Each get registers the key in the general category with its default and description, and
        // the get* call returns the stored value, falling back to its argument if the stored text
        // can't be parsed.
        defaultMobdamage = config.get(Configuration.CATEGORY_GENERAL, "Default Mob Damage", 3, "Wither Hp Stat'").getInt(3);
        healthScalingFactor = (float) config.get(Configuration.CATEGORY_GENERAL, "Health Scaling Factor", 0.02F, "Scaling factor for mob health").getDouble(0.02F);
        damageScalingFactor = (float) config.get(Configuration.CATEGORY_GENERAL, "Damage Scaling Factor", 0.05F, "Scaling factor for mob damage").getDouble(0.05F);
        speedScalingFactor = (float) config.get(Configuration.CATEGORY_GENERAL, "Speed Scaling Factor", 0.0, "Scaling factor for movement speed").getDouble(0.0);
        enableSpeedScaling = config.get(Configuration.CATEGORY_GENERAL, "Enable Speed Scaling", false, "If true, scaling for movement speed will be enabled").getBoolean(false);
        ignoreAnimalsForHealthScaling = config.get(Configuration.CATEGORY_GENERAL, "Ignore Animals for Health Scaling", true, "If true, animals will be excluded from health scaling").getBoolean(true);
        safetyZone = config.get(Configuration.CATEGORY_GENERAL, "Safety Zone", 1000, "Creates a zone around spawn where mobs do not scale").getInt(1000);
        extremeZone = config.get(Configuration.CATEGORY_GENERAL, "Extreme Zone", 20000, "After this distance scaling increase by 'extremeMulti'").getInt(50000);
        extremeMulti = config.get(Configuration.CATEGORY_GENERAL, "Extreme Multiplier", 1, "multiplier for original scale factor'").getInt(1);
        customBossStats = config.get(Configuration.CATEGORY_GENERAL, "Custom Boss Stats", true, "Enable Custom Stats for minecraft bosses'").getBoolean(true);
        witherHp = config.get(Configuration.CATEGORY_GENERAL, "Wither HP", 300000, "Wither Hp Stat'").getInt(300000);
        witherAtk = config.get(Configuration.CATEGORY_GENERAL, "Wither atk", 8000, "Wither Hp Stat'").getInt(8000);
        dragonHp = config.get(Configuration.CATEGORY_GENERAL, "Dragon HP", 2000000, "Wither Hp Stat'").getInt(2000000);
        dragonAtk = config.get(Configuration.CATEGORY_GENERAL, "Dragon atk", 30000, "Wither Hp Stat'").getInt(30000);

        // These entries only seed the "Mob List" key when the file lacks it, because they are
        // passed below as that key's default array.
        mobList.add("net.minecraft.entity.passive.EntityAnimal");
        mobList.add("net.minecraft.entity.passive.EntityCow");
        mobList.add("net.minecraft.entity.passive.EntitySheep");
        mobList.add("net.minecraft.entity.passive.EntityChicken");
        mobList.add("net.minecraft.entity.passive.EntityPig");
        mobList.add("net.minecraft.entity.passive.EntitySquid");
        mobList.add("net.minecraft.entity.passive.EntityBat");
        mobList.add("net.minecraft.entity.passive.EntityOcelot");
        mobList.add("net.minecraft.entity.passive.EntityRabbit");
        mobList.add("net.minecraft.entity.passive.EntityVillager");
        mobList.add("net.minecraft.entity.passive.EntityMooshroom");

        String[] listedMobs = config.get(Configuration.CATEGORY_GENERAL, "Mob List", mobList.toArray(new String[0]), "List of mob classes to not scale").getStringList();

        // The file's list replaces the defaults, so a user can remove one.
        mobList.clear();
        mobList.addAll(Arrays.asList(listedMobs));

        // Saving writes any newly created keys, so a first run produces a complete file.
        config.save();
    }
}
