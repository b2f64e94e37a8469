/*
 * Server-side game events that drive the infection and apocalypse features. Each server tick
 * advances ApocalypseManager for every level, and each player tick hands off to
 * ZombieInfectionHelper. Hurt and death events spread infection from zombies and from infected
 * players. On login, the player's client receives its current infection flag through
 * SyncInfectionPacket.
 */
package com.talsalor.event;

import com.talsalor.TalsaLor;
import com.talsalor.apocalypse.ApocalypseManager;
import com.talsalor.network.PacketHandler;
import com.talsalor.network.packet.SpawnParticlesPacket;
import com.talsalor.network.packet.SyncInfectionPacket;
import com.talsalor.util.ZombieInfectionHelper;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TalsaLor.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieEventHandler {
    
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            for (ServerLevel level : event.getServer().m_129785_()) {
                // Each level returned by m_129785_ gets its own apocalypse tick, in the END phase
                // only.
                ApocalypseManager.tick(level);
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Filtered to the END phase and to levels whose f_46443_ is false, the same side check the
        // other handlers here use.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            ZombieInfectionHelper.onPlayerTick(event.player);
        }
    }
    
    @SubscribeEvent
    public static void onPlayerHurt(LivingHurtEvent event) {
        // Only players are handled, and only when their level's f_46443_ is false.
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            // Check if attacked by a zombie or a zombie player
            if (event.getSource().m_7639_() instanceof Zombie || 
                (event.getSource().m_7639_() instanceof Player attacker && 
                 ZombieInfectionHelper.isPlayerZombie(attacker))) {
                
                // 30% chance to get infected when hit by zombie
                if (player.m_217043_().m_188501_() < 0.3f && !ZombieInfectionHelper.isPlayerZombie(player)) {
                    // The random roll is drawn before the victim's state is checked, and a player
                    // who already counts as a zombie is never infected again on this path. The
                    // particle packet goes only to the victim, one block above the m_20186_ value.
                    ZombieInfectionHelper.infectPlayer(player);
                    
                    // Send particle effect to the infected player
                    PacketHandler.sendToPlayer(new SpawnParticlesPacket(
                            ParticleTypes.f_123784_, 
                            player.m_20185_(), 
                            player.m_20186_() + 1.0, 
                            player.m_20189_()
                    ), (ServerPlayer) player);
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        // Unlike the hurt path, a kill by an infected player infects with no chance roll and no
        // check of the victim's state. A kill by a plain Zombie does nothing here.
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            // Check if killed by a zombie player
            if (event.getSource().m_7639_() instanceof Player attacker && 
                ZombieInfectionHelper.isPlayerZombie(attacker)) {
                
                // Infect the killed player
                ZombieInfectionHelper.infectPlayer(player);
            }
        }
    }
    
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The flag is saved with the player, and its client learns it again at each login.
        if (event.getEntity() instanceof ServerPlayer player) {
            // The packet carries the flag whether it is true or false, so uninfected players'
            // clients receive an explicit false.
            PacketHandler.sendToPlayer(new SyncInfectionPacket(ZombieInfectionHelper.isPlayerZombie(player)), player);
        }
    }
}
