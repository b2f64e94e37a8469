// Stand-in for the game's ClientLevel: keeps its particles.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<Particle> particles = new ArrayList<>();

    public record Particle(ParticleOptions type, double x, double y, double z) {}

    public ClientLevel() { super(true); }
    /**
     * Speeds are dropped; the game spawns a moving particle instead.
     */
    public void m_7106_(ParticleOptions type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) { particles.add(new Particle(type, x, y, z)); }
}
