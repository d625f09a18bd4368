package com.example.mobscaling;

import static org.junit.Assert.*;

import JinRyuu.DragonBC.common.Npcs.EntityDBC;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.entity.monster.EntityMob;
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
        MobScalingConfig.init(preInit);
        String text = new String(Files.readAllBytes(file.toPath()), "UTF-8").replace("Zone=1000", "Zone=5000")
                .replace("Zone=20000", "Zone=far").replace("\n>", "\nno.such.Mob\njava.lang.String\nnet.minecraft.entity.monster.EntityMob\n>");
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        MobScalingConfig.mobList.clear();
        new MobScalingMod().preInit(preInit);

        assertEquals(50000, MobScalingConfig.extremeZone);
        World world = new World(0, 64, 0);
        EntityMob listed = new EntityMob(world);
        EntityDBC safe = new EntityDBC(world);
        listed.setPosition(6000, 64, 0);
        safe.setPosition(4000, 64, 0);
        world.spawnEntityInWorld(listed);
        world.spawnEntityInWorld(safe);
        assertEquals(20.0, listed.getMaxHealth(), 0.01);
        assertNull(safe.attributes);
    }
}
