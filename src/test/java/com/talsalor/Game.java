/*
 * Base class for tests: it loads the mod for the client side once, when the class is first
 * initialised. Each instance then gets a fresh server, its overworld, a joined player named Alex
 * and a client started for Alex. The server reads world data from the savedData map, so a second
 * Game built over the same map reopens that world. Helpers add players, have Alex use an item from
 * a stack of two, and tick the server up to a chosen game time.
 */
package com.talsalor;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The mod, loaded once as the game loads it, and a new world with the player Alex, whose client runs here. */
public class Game {
    static {
        try {
            ModLoader.load(Dist.CLIENT);
        } catch (Exception e) {
            // After this error the JVM marks Game as failed, so every later test that uses it gets
            // NoClassDefFoundError instead of a second loading attempt.
            throw new ExceptionInInitializerError(e);
        }
    }
    /**
     * Field initialisers run before the constructor body, so Alex's client exists before the
     * server and its player. Any later Minecraft.start replaces the client that m_91087_ returns.
     */
    public final Minecraft client = Minecraft.start("Alex");
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Map<String, CompoundTag> savedData;
    
    public Game() {
        this(new HashMap<>());
    }
    
    public Game(Map<String, CompoundTag> savedData) {
        this.savedData = savedData;
        server = new MinecraftServer(savedData);
        level = server.overworld();
        player = join("Alex");
    }
    
    public ServerPlayer join(String name) {
        ServerPlayer joined = new ServerPlayer(level, name);
        server.m_6846_().placeNewPlayer(joined);
        return joined;
    }
    
    /** The player uses a stack of two of the item on itself. */
    public InteractionResultHolder<ItemStack> use(RegistryObject<Item> item) {
        // The held stack is replaced on each call, so every use starts again from two items.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get(), 2));
        return item.get().m_7203_(level, player, InteractionHand.MAIN_HAND);
    }
    
    public void tickTo(long gameTime) {
        while (level.m_46467_() < gameTime) server.tick();
    }
}
