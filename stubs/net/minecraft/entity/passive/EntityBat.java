// Stand-in for Minecraft's EntityBat.
package net.minecraft.entity.passive;

public class EntityBat extends EntityAnimal {
}
