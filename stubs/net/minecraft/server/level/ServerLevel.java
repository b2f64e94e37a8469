// Stand-in for the game's ServerLevel: flat ground, solid below y 0, air above.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage;
    private final DifficultyInstance difficulty = new DifficultyInstance();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) { super(false); this.server = server; this.dataStorage = dataStorage; }
    public List<ServerPlayer> m_6907_() { return server.m_6846_().m_11314_().stream().filter(player -> player.m_9236_() == this).toList(); }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    /**
     * Same instance for every position; the game computes one per region.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return difficulty; }
    public int m_141928_() { return 384; }
    public int m_141937_() { return -64; }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, (pos.y() < 0 ? Blocks.STONE : Blocks.AIR).m_49966_()); }
    public void setBlock(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    /**
     * Always adds and returns true, where the game can refuse an entity.
     */
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public void tickTime() { gameTime++; }
}
