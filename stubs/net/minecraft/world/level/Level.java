// Stand-in for the game's Level.
package net.minecraft.world.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;

public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    /**
     * Nothing here advances it; the game's level counts ticks.
     */
    protected long gameTime;

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public long m_46467_() { return gameTime; }

    /** Only a client shows particles. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}
}
