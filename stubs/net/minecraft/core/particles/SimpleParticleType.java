// Stand-in for the game's SimpleParticleType.
package net.minecraft.core.particles;

public class SimpleParticleType implements ParticleOptions {
    public SimpleParticleType m_6012_() { return this; }
}
