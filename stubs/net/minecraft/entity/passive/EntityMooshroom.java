// Stand-in for Minecraft's EntityMooshroom.
package net.minecraft.entity.passive;

public class EntityMooshroom extends EntityAnimal {
}
