// Stand-in for Minecraft's EntityPig.
package net.minecraft.entity.passive;

public class EntityPig extends EntityAnimal {
}
