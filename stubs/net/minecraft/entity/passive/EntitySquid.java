// Stand-in for Minecraft's EntitySquid.
package net.minecraft.entity.passive;

public class EntitySquid extends EntityAnimal {
}
