/*
 * Registers the mod's two packet types on one Forge SimpleChannel and sends a message to one
 * player's client. The channel is accepted only when the other side reports the same version
 * string, so changing PROTOCOL_VERSION makes clients and servers on the old value refuse it.
 */
package com.talsalor.network;

import com.talsalor.TalsaLor;
import com.talsalor.network.packet.SpawnParticlesPacket;
import com.talsalor.network.packet.SyncInfectionPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * The mod's one channel. Both sides must speak the same protocol version.
 */
public class PacketHandler {
    private static final String PROTOCOL_VERSION = "1";
    
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath(TalsaLor.MOD_ID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    
    public static void register() {
        // Ids follow call order, SpawnParticlesPacket 0 and SyncInfectionPacket 1, so both sides
        // must register in this order; reordering or inserting a type changes the ids on the wire.
        int id = 0;
        INSTANCE.registerMessage(id++, SpawnParticlesPacket.class, SpawnParticlesPacket::encode,
                SpawnParticlesPacket::decode, SpawnParticlesPacket::handle);
        INSTANCE.registerMessage(id++, SyncInfectionPacket.class, SyncInfectionPacket::encode,
                SyncInfectionPacket::decode, SyncInfectionPacket::handle);
    }
    
    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player) {
        // Only this player's connection receives the message, and its class must already have been
        // registered in register.
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
