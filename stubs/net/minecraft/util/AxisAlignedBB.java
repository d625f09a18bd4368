// Stand-in for Minecraft's AxisAlignedBB: a box between two corners.
package net.minecraft.util;

public class AxisAlignedBB {
    private final double[] bounds;

    private AxisAlignedBB(double... bounds) {
        this.bounds = bounds;
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /**
     * Counts edge points inside; Minecraft's isVecInside does not.
     */
    public boolean contains(double x, double y, double z) {
        return x >= bounds[0] && y >= bounds[1] && z >= bounds[2] && x <= bounds[3] && y <= bounds[4] && z <= bounds[5];
    }
}
