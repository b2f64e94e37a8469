/*
 * Client-only helpers: a tick handler that turns the zombie-vision effect on or off to match the
 * local player's infection state, and three methods that scatter particles around a point.
 */
package com.talsalor.client;

import com.talsalor.util.ZombieInfectionHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ZombieRenderEffects {
    
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Acting only in the END phase makes the check run once per client tick.
        if (event.phase != TickEvent.Phase.END) return;
        
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        
        // With no local player there is nothing to check, so the effect is left unchanged.
        if (player == null) return;
        
        // This runs every tick. ShaderManager's flag turns repeat calls into no-ops once the state
        // matches.
        if (ZombieInfectionHelper.isPlayerZombie(player)) {
            ShaderManager.loadZombieShader();
        } else {
            ShaderManager.unloadZombieShader();
        }
    }
    
    public static void spawnInfectionParticles(Level level, double x, double y, double z) {
        // Does nothing unless level.f_46443_ is true.
        if (!level.f_46443_) return;
        
        for (int i = 0; i < 10; i++) {
            // Each m_188500_ value in [0,1), minus 0.5 and times 2, gives an x or z offset in
            // [-1,1); for example, 0.75 gives +0.5. The y offsets fall in [0,2).
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetY = level.f_46441_.m_188500_() * 2.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            
            // The final three arguments, 0, 0.1 and 0, are passed to m_7106_ after the position.
            level.m_7106_(ParticleTypes.f_123784_, 
                    x + offsetX, y + offsetY, z + offsetZ, 
                    0, 0.1, 0);
        }
    }
    
    public static void spawnCureParticles(Level level, double x, double y, double z) {
        if (!level.f_46443_) return;
        
        // Same spread as the infection particles, but with 15 particles instead of 10 and a
        // different particle type.
        for (int i = 0; i < 15; i++) {
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            double offsetY = level.f_46441_.m_188500_() * 2.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 2.0;
            
            level.m_7106_(ParticleTypes.f_123748_, 
                    x + offsetX, y + offsetY, z + offsetZ, 
                    0, 0.1, 0);
        }
    }
    
    public static void spawnApocalypseParticles(Level level, double x, double y, double z) {
        if (!level.f_46443_) return;
        
        for (int i = 0; i < 20; i++) {
            // A wider spread: x and z in [-5,5), y in [0,5), with 20 particles and a smaller 0.05
            // middle argument.
            double offsetX = (level.f_46441_.m_188500_() - 0.5) * 10.0;
            double offsetY = level.f_46441_.m_188500_() * 5.0;
            double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 10.0;
            
            level.m_7106_(ParticleTypes.f_123745_, 
                    x + offsetX, y + offsetY, z + offsetZ, 
                    0, 0.05, 0);
        }
    }
}
