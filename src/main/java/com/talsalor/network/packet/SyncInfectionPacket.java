package com.talsalor.network.packet;

import com.talsalor.util.ZombieInfectionHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries a player's infection flag to its own client, whose local player is a separate entity
 * that never receives the server's persistent data.
 */
public record SyncInfectionPacket(boolean infected) {
    
    public static void encode(SyncInfectionPacket msg, FriendlyByteBuf buf) {
        buf.writeBoolean(msg.infected);
    }
    
    public static SyncInfectionPacket decode(FriendlyByteBuf buf) {
        return new SyncInfectionPacket(buf.readBoolean());
    }
    
    public static void handle(SyncInfectionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> Client.setInfected(msg.infected));
        ctx.get().setPacketHandled(true);
    }
    
    /**
     * Client-only classes are reached only from here, so a server never loads them.
     */
    private static class Client {
        static void setInfected(boolean infected) {
            Player player = Minecraft.m_91087_().f_91074_;
            if (infected) {
                ZombieInfectionHelper.infectPlayer(player);
            } else {
                ZombieInfectionHelper.curePlayer(player);
            }
        }
    }
}
