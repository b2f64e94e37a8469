/*
 * Checks what the server's infections and cures cause on the running client. That means the post
 * effect held by its GameRenderer and the particles recorded in its ClientLevel. This client is
 * Alex's, so particles for other players must not appear on it. A client started later gets the
 * saved flag when Alex is placed on the server again.
 */
package com.talsalor.network;

import static com.talsalor.util.ZombieInfectionHelper.*;
import static net.minecraft.core.particles.ParticleTypes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.talsalor.Game;
import com.talsalor.registry.ModItems;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel.Particle;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class PacketHandlerTest extends Game {
    private static final ResourceLocation ZOMBIE_VISION = new ResourceLocation("talsalor", "shaders/post/zombie_vision.json");
    
    @Test
    void syringesTurnZombieVisionOnAndOffOnThePlayersClient() {
        use(ModItems.INFECTING_SYRINGE);
        // Each check follows a client tick, which posts the client tick events.
        client.tick();
        assertEquals(ZOMBIE_VISION, client.f_91063_.m_109149_());
        use(ModItems.HEALING_SYRINGE);
        client.tick();
        assertNull(client.f_91063_.m_109149_());
        
        // A client started later learns the saved flag at login.
        infectPlayer(player);
        // The new client replaces the one that Minecraft.m_91087_ returns, so packets handled from
        // now on apply to its player and renderer.
        Minecraft client = Minecraft.start("Alex");
        server.m_6846_().placeNewPlayer(player);
        client.tick();
        assertEquals(ZOMBIE_VISION, client.f_91063_.m_109149_());
        curePlayer(player);
        client.tick();
    }
    
    @Test
    void infectionAndCureSpawnParticlesOnThatPlayersClientOnly() {
        infectPlayer(join("Steve"));
        List<Particle> particles = client.f_91073_.particles;
        // Infecting Steve sends nothing to Alex's client.
        assertTrue(particles.isEmpty());
        // With Alex at (5, 0, 5), every particle must lie within 1 block of him on x and z and
        // between y 1 and 3, and all 10 must be of type f_123784_.
        player.m_6027_(5, 0, 5);
        infectPlayer(player);
        assertEquals(10, particles.size());
        for (Particle p : particles) {
            assertTrue(p.type() == f_123784_ && Math.abs(p.x() - 5) <= 1 && p.y() >= 1 && p.y() <= 3 && Math.abs(p.z() - 5) <= 1);
        }
        particles.clear();
        curePlayer(player);
        // Only f_123748_ particles are counted, so the cure may spawn particles of other types as
        // well.
        assertEquals(15, particles.stream().filter(p -> p.type() == f_123748_).count());
    }
}
