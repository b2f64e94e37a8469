// Stand-in for the game's ParticleOptions: a particle to spawn, of a type.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleOptions m_6012_();
}
