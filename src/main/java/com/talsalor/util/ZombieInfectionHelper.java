package com.talsalor.util;

import com.talsalor.network.PacketHandler;
import com.talsalor.network.packet.SpawnParticlesPacket;
import com.talsalor.network.packet.SyncInfectionPacket;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps each player's infection state in Forge persistent data, as a boolean under ZOMBIE_TAG plus
 * the world time of infection under INFECTION_TIME_TAG. infectPlayer and curePlayer flip that flag
 * and add or remove an f_19597_ effect lasting Integer.MAX_VALUE ticks. For a ServerPlayer they
 * also add a 60-tick f_19610_ effect, send a message, a particle packet and a SyncInfectionPacket
 * carrying the new state. onPlayerTick puts f_19597_ back on an infected player whenever it is
 * missing, so a cleared effect returns on the next call.
 */
public class ZombieInfectionHelper {
    private static final String ZOMBIE_TAG = "talsalor_is_zombie";
    private static final String INFECTION_TIME_TAG = "talsalor_infection_time";
    
    public static boolean isPlayerZombie(Player player) {
        // Only the ZOMBIE_TAG boolean decides infection; curePlayer writes false rather than
        // dropping the key, so the key stays in the data after a cure.
        return player.getPersistentData().m_128471_(ZOMBIE_TAG);
    }
    
    public static void infectPlayer(Player player) {
        CompoundTag persistentData = player.getPersistentData();
        persistentData.m_128379_(ZOMBIE_TAG, true);
        // The stored time is the long returned by m_46467_ on the player's own level at the moment
        // of infection.
        persistentData.m_128356_(INFECTION_TIME_TAG, player.m_9236_().m_46467_());
        
        // This effect is applied on both sides. The message, particles and flag below are sent only
        // for a ServerPlayer.
        applyZombieEffects(player);
        
        if (player instanceof ServerPlayer serverPlayer) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
            player.m_213846_(Component.m_237113_("§2You have become infected..."));
            
            // The particle packet goes only to this player, placed at its m_20185_, m_20186_ + 1.0
            // and m_20189_ values.
            PacketHandler.sendToPlayer(new SpawnParticlesPacket(
                ParticleTypes.f_123784_,
                player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_()
            ), serverPlayer);
            // SyncInfectionPacket(true) tells only the infected player's own connection about the
            // new flag; curePlayer sends false the same way.
            PacketHandler.sendToPlayer(new SyncInfectionPacket(true), serverPlayer);
        }
    }
    
    public static void curePlayer(Player player) {
        CompoundTag persistentData = player.getPersistentData();
        persistentData.m_128379_(ZOMBIE_TAG, false);
        persistentData.m_128473_(INFECTION_TIME_TAG);
        
        removeZombieEffects(player);
        
        if (player instanceof ServerPlayer serverPlayer) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
            player.m_213846_(Component.m_237113_("§aYou have been cured!"));
            
            PacketHandler.sendToPlayer(new SpawnParticlesPacket(
                ParticleTypes.f_123748_,
                player.m_20185_(), player.m_20186_() + 1.0, player.m_20189_()
            ), serverPlayer);
            PacketHandler.sendToPlayer(new SyncInfectionPacket(false), serverPlayer);
        }
    }
    
    private static void applyZombieEffects(Player player) {
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 0, false, false));
    }
    
    private static void removeZombieEffects(Player player) {
        player.m_21195_(MobEffects.f_19597_);
    }
    
    public static void onPlayerTick(Player player) {
        if (isPlayerZombie(player)) {
            // The m_21023_ check keeps the effect from being added again on every call while
            // present; the new instance uses the same arguments as applyZombieEffects.
            if (!player.m_21023_(MobEffects.f_19597_)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, Integer.MAX_VALUE, 0, false, false));
            }
        }
    }
}
