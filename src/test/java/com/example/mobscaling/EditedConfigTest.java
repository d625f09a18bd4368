/*
 * Checks that the mod's preInit takes its settings from the file as edited: MobScalingConfig.init
 * writes the file, the test rewrites its text as a user would, then a new mod starts on the same
 * file. A listed mob and two cows at different distances are checked against the new zones and
 * lists.
 */
package com.example.mobscaling;

import static org.junit.Assert.*;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// A start on a config file that an earlier start wrote and a user then edited.
public class EditedConfigTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startReadsEditedFile() throws Exception {
        File file = new File(folder.getRoot(), "mobscaling.cfg");
        FMLPreInitializationEvent preInit = new FMLPreInitializationEvent(file);
        // Writes the default file, which the next line reads back.
        MobScalingConfig.init(preInit);
        // replace changes every match, so a value such as Zone=10000 would also become Zone=50000.
        // The regex drops each line ending in passive.EntityAnimal or passive.EntityCow. The last
        // replace puts a missing class, a non-entity class and EntityMob before every list's
        // closing >.
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("Zone=1000", "Zone=5000")
                .replace("Zone=20000", "Zone=far").replaceAll(".*passive.Entity(Animal|Cow)\n", "")
                .replace("\n>", "\nno.such.Mob\njava.lang.String\nnet.minecraft.entity.monster.EntityMob\n>");
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        new MobScalingMod().preInit(preInit);

        assertEquals(50000, MobScalingConfig.extremeZone);
        World world = new World(0, 64, 0);
        EntityLivingBase[] entities = {new EntityMob(world), new EntityCow(world), new EntityCow(world)};
        int[] xs = {6000, 4000, 6000};
        // listed and safe mobs get no extra damage; an animal no longer listed gets 3 * 301
        double[] damages = {0.0, 0.0, 903.0};
        for (int i = 0; i < 3; i++) {
            entities[i].setPosition(xs[i], 64, 0);
            world.spawnEntityInWorld(entities[i]);
            assertEquals(20.0, entities[i].getMaxHealth(), 0.01);
            assertEquals(damages[i], entities[i].getEntityData().func_74769_h("MobScalingMod_Damage"), 0.01);
        }
    }
}
