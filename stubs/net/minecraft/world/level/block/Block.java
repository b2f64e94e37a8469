// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final BlockState defaultState;

    /**
     * Takes an air flag, not the game's block properties.
     */
    public Block(boolean air) { defaultState = new BlockState(air); }
    public BlockState m_49966_() { return defaultState; }
}
