// Stand-in for the game's FriendlyByteBuf, over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraftforge.registries.ForgeRegistry;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    /**
     * Ids go out as a fixed four-byte int here, where Forge writes a VarInt.
     */
    public <T> void writeRegistryIdUnsafe(ForgeRegistry<T> registry, T entry) { source.writeInt(registry.getID(entry)); }
    public <T> T readRegistryIdUnsafe(ForgeRegistry<T> registry) { return registry.getValue(source.readInt()); }
    public void writeDouble(double value) { source.writeDouble(value); }
    public double readDouble() { return source.readDouble(); }
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
}
