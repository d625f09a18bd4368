// Stand-in for Minecraft's EntityVillager.
package net.minecraft.entity.passive;

public class EntityVillager extends EntityAnimal {
}
