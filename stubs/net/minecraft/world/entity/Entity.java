// Stand-in for the game's Entity, with Forge's persistent data.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final RandomSource random = new RandomSource();
    private final CompoundTag persistentData = new CompoundTag();
    private double x, y, z;

    /**
     * The game's constructor also takes the entity type; this one takes only the level.
     */
    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public RandomSource m_217043_() { return random; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_6027_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
}
