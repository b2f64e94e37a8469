/*
 * Carries a particle type and a position from server to client, where the type is compared with
 * three particle types to choose which ZombieRenderEffects spawn routine runs. On the wire the
 * type is an integer id in the Forge particle-type registry, followed by three doubles, and decode
 * reads them back in that order. Handling is queued with enqueueWork instead of running in the
 * network callback.
 */
package com.talsalor.network.packet;

import com.talsalor.client.ZombieRenderEffects;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Tells a client to spawn the particles of one of the mod's effects at a point.
 */
public record SpawnParticlesPacket(ParticleOptions type, double x, double y, double z) {
    
    public static void encode(SpawnParticlesPacket msg, FriendlyByteBuf buf) {
        // The id written is that of msg.type.m_6012_(), so whatever m_6012_ returns must be in the
        // particle-type registry, and decode casts the entry it finds back to ParticleOptions.
        buf.writeRegistryIdUnsafe(ForgeRegistries.PARTICLE_TYPES, msg.type.m_6012_());
        buf.writeDouble(msg.x);
        buf.writeDouble(msg.y);
        buf.writeDouble(msg.z);
    }
    
    public static SpawnParticlesPacket decode(FriendlyByteBuf buf) {
        // Reads must match encode's order: the id first, then x, y and z.
        return new SpawnParticlesPacket((ParticleOptions) buf.readRegistryIdUnsafe(ForgeRegistries.PARTICLE_TYPES),
                buf.readDouble(), buf.readDouble(), buf.readDouble());
    }
    
    public static void handle(SpawnParticlesPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The work is queued, and the packet is marked handled so Forge treats it as consumed.
        ctx.get().enqueueWork(() -> Client.spawnParticles(msg));
        ctx.get().setPacketHandled(true);
    }
    
    /**
     * Client-only classes are reached only from here, so a server never loads them.
     */
    private static class Client {
        static void spawnParticles(SpawnParticlesPacket msg) {
            Level level = Minecraft.m_91087_().f_91073_;
            // Types are compared by identity with the three registered constants; any other type
            // matches none of them and spawns nothing.
            if (msg.type == ParticleTypes.f_123784_) {
                ZombieRenderEffects.spawnInfectionParticles(level, msg.x, msg.y, msg.z);
            } else if (msg.type == ParticleTypes.f_123748_) {
                ZombieRenderEffects.spawnCureParticles(level, msg.x, msg.y, msg.z);
            } else if (msg.type == ParticleTypes.f_123745_) {
                ZombieRenderEffects.spawnApocalypseParticles(level, msg.x, msg.y, msg.z);
            }
        }
    }
}
