// Stand-in for Forge's SimpleChannel: a message goes through a FriendlyByteBuf, then is handled if
// the target player's client is the one running here, else dropped.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();

    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Message<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Message<M> codec = (Message<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        codec.encoder().accept(message, buf);
        M received = codec.decoder().apply(buf);
        Minecraft client = Minecraft.m_91087_();
        if (client != null && client.f_91074_.m_7755_().getString().equals(target.player().m_7755_().getString())) {
            NetworkEvent.Context context = new NetworkEvent.Context();
            codec.handler().accept(received, () -> context);
        }
    }
}
