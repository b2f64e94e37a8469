/*
 * Drives the apocalypse schedule through server ticks and also by calling ApocalypseWorldData
 * directly. With the countdown starting at game time 1, the warning window runs from 216001 to
 * 240000 and the start comes at 240001, ten days of 24000 ticks later. The tests cover the single
 * warning to each player, the first wave and later spawns, rejected spawn spots, persistence in a
 * reopened world, and the schedule arithmetic on a bare data object.
 */
package com.talsalor.apocalypse;

import static org.junit.jupiter.api.Assertions.*;

import com.talsalor.Game;
import com.talsalor.world.ApocalypseWorldData;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** A world's countdown starts at its first tick, game time 1. */
class ApocalypseManagerTest extends Game {
    
    @Test
    void warnsEveryPlayerOnceOnTheLastDay() {
        ServerPlayer steve = join("Steve");
        // This ends at 216000, one tick before the warning window opens, so no message has arrived
        // yet.
        tickTo(216000);
        assertTrue(player.messages.isEmpty());
        tickTo(230000);
        for (ServerPlayer player : List.of(player, steve)) {
            assertEquals("§6The apocalypse begins in 1 day...", player.messages.get(1));
            // Exactly one sound over the roughly 14000 ticks since the window opened shows that
            // the warning fires once, not on every tick of the window.
            assertEquals(List.of(SoundEvents.f_12563_), player.sounds);
        }
    }
    
    @Test
    void startsOnDayTenWithAWaveAroundEveryPlayerAndMoreLater() {
        // Herobrine is on a separate ServerLevel, 1000 blocks out on x. Distances below are
        // measured from x 0, z 0, so any overworld zombie placed around him would fail the check.
        ServerPlayer steve = join("Steve"), nether = new ServerPlayer(new ServerLevel(server, null), "Herobrine");
        nether.m_6027_(1000, 0, 0);
        server.m_6846_().placeNewPlayer(nether);
        tickTo(240000);
        assertTrue(level.entities.isEmpty());
        // Zombies are counted in the overworld only: none at 240000 and exactly 100 on the start
        // tick.
        tickTo(240001);
        assertEquals("§cSurvive the zombie apocalypse!", steve.messages.get(3));
        assertEquals(100, level.entities.size());
        tickTo(250000);
        // By 250000, later spawns have pushed the count above the first wave.
        assertTrue(level.entities.size() > 100);
        for (Entity zombie : level.entities) {
            double distance = Math.hypot(zombie.m_20183_().x(), zombie.m_20183_().z());
            // Each zombie's m_20183_ lies more than 18 and less than 50 blocks from x 0, z 0
            // horizontally, and its m_20186_ is 0, the top of the ground that ServerLevel treats
            // as stone below y 0.
            assertTrue(zombie.m_20186_() == 0 && distance > 18 && distance < 50);
        }
    }
    
    @Test
    void noZombieOnLava() {
        // Index i covers a 101 by 101 square at y -1: i / 101 - 50 gives x and i % 101 - 50 gives
        // z. For example, i 0 is (-50, -1, -50) and i 10200 is (50, -1, 50), so every spot closer
        // than 50 blocks stands on Blocks.f_49991_ and none is accepted.
        for (int i = 0; i < 101 * 101; i++) level.setBlock(new BlockPos(i / 101 - 50, -1, i % 101 - 50), Blocks.f_49991_.m_49966_());
        tickTo(240001);
        assertTrue(level.entities.isEmpty());
    }
    
    @Test
    void reopenedWorldNeitherWarnsNorStartsAgain() {
        tickTo(216001);
        // save writes into savedData, which the next Game reads through its server.
        level.m_8895_().save();
        ApocalypseWorldData reopened = ApocalypseWorldData.get(new Game(savedData).level);
        // The reopened world gives no warning at 216001 and no start at 240000, yet still starts
        // at 240001. So both the warning already given and the countdown's origin survive the
        // save.
        assertFalse(reopened.shouldShowWarning(216001) || reopened.shouldStartApocalypse(240000));
        assertTrue(reopened.shouldStartApocalypse(240001));
        tickTo(240001);
        level.m_8895_().save();
        reopened = ApocalypseWorldData.get(new Game(savedData).level);
        // The active flag is saved too, so a reload cannot trigger a second start at the same
        // time.
        assertTrue(reopened.isApocalypseActive() && !reopened.shouldStartApocalypse(240001));
    }
    
    @Test
    void scheduleRules() {
        ApocalypseWorldData data = new ApocalypseWorldData();
        // Before initializeWorld the data neither warns nor starts, and it reports the full 10
        // days at any time.
        assertFalse(data.shouldShowWarning(230000) || data.shouldStartApocalypse(300000));
        assertEquals(10, data.getDaysUntilApocalypse(300000));
        data.initializeWorld(0);
        // This second call leaves the schedule on its origin at 0, as the windows below show.
        data.initializeWorld(5000);
        // The warning window is 216000 up to but not including 240000; it closes on the tick where
        // the start becomes true.
        assertFalse(data.shouldShowWarning(215999) || data.shouldShowWarning(240000) || data.shouldStartApocalypse(239999));
        assertTrue(data.shouldShowWarning(216000) && data.shouldShowWarning(239999) && data.shouldStartApocalypse(240000));
        // The remaining 30000 ticks give 1, so partial days are dropped. 300000 is past the start
        // and gives 0, not a negative count.
        assertEquals(1, data.getDaysUntilApocalypse(210000));
        assertEquals(0, data.getDaysUntilApocalypse(300000));
    }
}
