// Stand-in for the game's SimpleParticleType: a particle type that is its own options.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    public SimpleParticleType m_6012_() { return this; }
}
