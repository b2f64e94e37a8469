/*
 * Posts hurt and death events on the Forge bus with Alex as the victim, and checks when the mod's
 * handler infects him. A bite infects only if the attacker is a zombie or an infected player and
 * the random roll succeeds. The tests fix that roll by seeding Alex's random before each bite. One
 * more test checks that a tick gives an infected player back an effect that was removed.
 */
package com.talsalor.event;

import static com.talsalor.util.ZombieInfectionHelper.*;
import static net.minecraft.world.effect.MobEffects.f_19597_;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.talsalor.Game;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.entity.living.*;
import org.junit.jupiter.api.Test;

class ZombieEventHandlerTest extends Game {
    /** Seeds of the player's random whose first roll is 0.098 (infects) or 0.731 (does not). */
    private static final long HIT = 4096, MISS = 0;
    
    private void bite(Entity attacker, long seed) {
        // The seed is set just before posting, so the handler's first draw is the one these seeds
        // were chosen for; any earlier draw on this random would shift the outcome.
        player.m_217043_().setSeed(seed);
        EVENT_BUS.post(new LivingHurtEvent(player, new DamageSource(attacker)));
    }
    
    @Test
    void zombieBiteInfectsOnTheRollAndSendsParticles() {
        bite(new Zombie(level), HIT);
        assertTrue(isPlayerZombie(player));
        // The count is taken on Alex's client, which is the client running here.
        assertEquals(20, client.f_91073_.particles.size()); // the infection's and the bite's
    }
    
    @Test
    void onlyZombiesAndInfectedPlayersBiteAndOnlyOnTheRoll() {
        ServerPlayer steve = join("Steve");
        bite(new Zombie(level), MISS);
        // Steve is not infected yet, so his bite does nothing even with the infecting seed.
        bite(steve, HIT);
        assertFalse(isPlayerZombie(player));
        infectPlayer(steve);
        // With the same seed after Steve is infected, the bite now infects.
        bite(steve, HIT);
        assertTrue(isPlayerZombie(player));
    }
    
    @Test
    void killedByAnInfectedPlayerInfects() {
        ServerPlayer steve = join("Steve");
        infectPlayer(steve);
        EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource(steve)));
        assertTrue(isPlayerZombie(player));
    }
    
    @Test
    void infectedPlayerGetsSlownessBackOnTick() {
        infectPlayer(player);
        // f_19597_ is removed, and after one server tick m_21023_ must report it again. So the
        // handler restores it on each tick while the player is infected, not only at the moment of
        // infection.
        player.m_21195_(f_19597_);
        server.tick();
        assertTrue(player.m_21023_(f_19597_));
    }
}
