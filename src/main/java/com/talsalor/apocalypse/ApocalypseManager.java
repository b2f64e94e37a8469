/*
 * Runs a server-side zombie apocalypse for each level. ZombieEventHandler calls tick once per
 * level at the end of every server tick, and tick asks ApocalypseWorldData when to warn and when
 * to start, then keeps spawning zombies while the apocalypse is active. The warning and the start
 * each send two chat lines and a sound to the level's players, and the start also spawns a large
 * wave. Every spawn goes through spawnZombiesAroundPlayer, which picks a random point on a ring
 * and scans downward with findSafeSpawnPosition. One static Random is shared by all of these
 * calls.
 */
package com.talsalor.apocalypse;

import com.talsalor.world.ApocalypseWorldData;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;

public class ApocalypseManager {
    private static final Random RANDOM = new Random();
    
    public static void tick(ServerLevel level) {
        // The data is looked up fresh on every call, and initializeWorld runs on every tick rather
        // than only the first, each time receiving the current value.
        ApocalypseWorldData data = ApocalypseWorldData.get(level);
        long currentTime = level.m_46467_();
        
        // Initialize world data
        data.initializeWorld(currentTime);
        
        // Show warning message
        if (data.shouldShowWarning(currentTime)) {
            showApocalypseWarning(level);
            // markWarningShown is called only after the messages go out, with the same time value
            // the check used.
            data.markWarningShown(currentTime);
        }
        
        // Start the apocalypse
        if (data.shouldStartApocalypse(currentTime)) {
            startApocalypse(level);
            // The opening wave spawns inside startApocalypse before data.startApocalypse records
            // the start.
            data.startApocalypse();
        }
        
        // Spawn zombies during apocalypse
        if (data.isApocalypseActive() && level.m_46467_() % 100 == 0) {
            spawnApocalypseZombies(level);
        }
    }
    
    private static void showApocalypseWarning(ServerLevel level) {
        Component warningMessage = Component.m_237113_("§4§l[WARNING] §r§cSomething is coming...")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
        
        Component countdownMessage = Component.m_237113_("§6The apocalypse begins in 1 day...")
                .m_130940_(ChatFormatting.GOLD);
        
        for (ServerPlayer player : level.m_6907_()) {
            player.m_213846_(warningMessage);
            player.m_213846_(countdownMessage);
            player.m_6330_(SoundEvents.f_12563_, SoundSource.MASTER, 0.5f, 0.8f);
        }
    }
    
    private static void startApocalypse(ServerLevel level) {
        Component apocalypseMessage = Component.m_237113_("§4§l[APOCALYPSE] §r§4The dead have risen!")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD);
        
        Component survivalMessage = Component.m_237113_("§cSurvive the zombie apocalypse!")
                .m_130940_(ChatFormatting.RED);
        
        for (ServerPlayer player : level.m_6907_()) {
            player.m_213846_(apocalypseMessage);
            player.m_213846_(survivalMessage);
            player.m_6330_(SoundEvents.f_12563_, SoundSource.MASTER, 1.0f, 0.5f);
        }
        
        // Spawn massive zombie wave
        spawnMassiveZombieWave(level);
    }
    
    private static void spawnMassiveZombieWave(ServerLevel level) {
        for (ServerPlayer player : level.m_6907_()) {
            // Fifty spawn attempts per player. An attempt that finds no spot is dropped, so a
            // player may get fewer than 50.
            spawnZombiesAroundPlayer(level, player, 50);
        }
    }
    
    private static void spawnApocalypseZombies(ServerLevel level) {
        for (ServerPlayer player : level.m_6907_()) {
            if (RANDOM.nextFloat() < 0.3f) { // 30% chance every 100 ticks (5 seconds)
                // nextInt(3) + 1 yields 1 to 3 zombies.
                spawnZombiesAroundPlayer(level, player, RANDOM.nextInt(3) + 1);
            }
        }
    }
    
    private static void spawnZombiesAroundPlayer(ServerLevel level, ServerPlayer player, int count) {
        BlockPos playerPos = player.m_20183_();
        
        for (int i = 0; i < count; i++) {
            // Find a suitable spawn position
            int distance = 20 + RANDOM.nextInt(30);
            // nextInt(30) gives 0 to 29, so the ring radius is 20 to 49 blocks. For example,
            // distance 20 at angle 0 gives x + 20 and z + 0. The int cast truncates toward zero.
            double angle = RANDOM.nextDouble() * 2 * Math.PI;
            int x = playerPos.m_123341_() + (int)(Math.cos(angle) * distance);
            int z = playerPos.m_123343_() + (int)(Math.sin(angle) * distance);
            
            // Start searching from the top of the world
            int y = level.m_141928_() - 1;
            // The scan starts one below the value from m_141928_, at the chosen x and z.
            BlockPos spawnPos = findSafeSpawnPosition(level, new BlockPos(x, y, z));
            
            // A null result skips this zombie with no retry.
            if (spawnPos != null) {
                Zombie zombie = EntityType.f_20501_.m_20615_(level);
                if (zombie != null) {
                    // Adding 0.5 to x and z centres the zombie in the block column.
                    zombie.m_6027_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
                    zombie.m_6518_(level, level.m_6436_(spawnPos), 
                            MobSpawnType.EVENT, null, null);
                    
                    // m_21153_ receives 1.5 times the m_21233_ value, so 20 becomes 30.
                    zombie.m_21153_(zombie.m_21233_() * 1.5f);
                    
                    // The zombie joins the level only after its position, m_6518_ and this value
                    // are set.
                    level.m_7967_(zombie);
                }
            }
        }
    }
    
    /**
     * Returns the first, and so the highest, y that qualifies, scanning down to just above the
     * value from m_141937_. A y qualifies when the position and the one from m_7494_ both pass
     * m_60795_, while the one from m_7495_ fails it and is not the default state of
     * Blocks.f_49991_. Returns null when no y qualifies, which the caller treats as no spawn.
     */
    private static BlockPos findSafeSpawnPosition(ServerLevel level, BlockPos startPos) {
        // Search downward for solid ground
        for (int y = startPos.m_123342_(); y > level.m_141937_(); y--) {
            BlockPos checkPos = new BlockPos(startPos.m_123341_(), y, startPos.m_123343_());
            if (level.m_8055_(checkPos).m_60795_() && 
                level.m_8055_(checkPos.m_7494_()).m_60795_() &&
                !level.m_8055_(checkPos.m_7495_()).m_60795_() &&
                level.m_8055_(checkPos.m_7495_()) != Blocks.f_49991_.m_49966_()) {
                return checkPos;
            }
        }
        return null;
    }
}
