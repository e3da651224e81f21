// Stand-in for WorldEdit 6's BlockVector: a block's coordinates.
package com.sk89q.worldedit;

/**
 * Equality is by identity here, while WorldEdit's compares coordinates.
 */
public class BlockVector {

    private final int x;
    private final int y;
    private final int z;

    public BlockVector(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getBlockX() {
        return x;
    }

    public int getBlockY() {
        return y;
    }

    public int getBlockZ() {
        return z;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
