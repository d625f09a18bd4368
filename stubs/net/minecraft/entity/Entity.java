// Stand-in for Minecraft's Entity: position, dimension, world, dead flag and NBT data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public int field_71093_bK;
    public World field_70170_p;
    private boolean dead;
    private final NBTTagCompound entityData = new NBTTagCompound();

    public Entity(World world) {
        field_70170_p = world;
    }

    /**
     * Sets only the coordinates; Minecraft's setPosition also moves the bounding box.
     */
    public void setPosition(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70106_y() {
        dead = true;
    }

    public boolean func_70089_S() {
        return !dead;
    }

    public NBTTagCompound getEntityData() {
        return entityData;
    }
}
