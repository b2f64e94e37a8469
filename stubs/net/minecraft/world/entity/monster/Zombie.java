// Stand-in for the game's Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(Level level) { super(level); }

    /** The game gives a new mob its gear here; the stand-in gives none. */
    public Object m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType reason, Object spawnData, CompoundTag tag) { return spawnData; }
}
