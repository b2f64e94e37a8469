// Stand-in for Forge's SimpleChannel: a message reaches its handler through a
// FriendlyByteBuf when the target player's client runs here, else it is dropped.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, Function<Object, Runnable>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            M received = decoder.apply(buf);
            return () -> handler.accept(received, NetworkEvent.Context::new);
        });
    }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        Runnable arrival = messages.get(message.getClass()).apply(message);
        Minecraft client = Minecraft.m_91087_();
        // Runs the handler at once when the local player's name matches, where Forge sends over
        // that player's connection.
        if (client != null && client.f_91074_.m_7755_().getString().equals(target.player().m_7755_().getString())) arrival.run();
    }
}
