// Stand-in for the game's Blocks: air, stone and lava (f_49991_).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block(true), STONE = new Block(false), f_49991_ = new Block(false);
}
