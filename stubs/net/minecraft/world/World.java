// Stand-in for Minecraft's World: a spawn point and the entities spawned into it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChunkCoordinates;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class World {
    public final List<Entity> loadedEntityList = new ArrayList<>();
    private final ChunkCoordinates spawnPoint;

    public World(int spawnX, int spawnY, int spawnZ) {
        spawnPoint = new ChunkCoordinates(spawnX, spawnY, spawnZ);
    }

    public ChunkCoordinates func_72861_E() {
        return spawnPoint;
    }

    // the entity stays in the world only if it is still alive after the join event
    public void spawnEntityInWorld(Entity entity) {
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
        // Forge drops a canceled join; this stub drops only dead entities.
        if (entity.func_70089_S()) {
            loadedEntityList.add(entity);
        }
    }

    public List<Entity> func_72872_a(Class<?> entityClass, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : loadedEntityList) {
            if (entityClass.isInstance(entity) && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v)) {
                found.add(entity);
            }
        }
        return found;
    }
}
