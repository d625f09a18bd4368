// Stand-in for Minecraft's EntityOcelot.
package net.minecraft.entity.passive;

public class EntityOcelot extends EntityAnimal {
}
