// Stand-in for the game's single-player start, with the mod loaded. Arguments: NAME TICKS.
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    public static void main(String[] args) throws Exception {
        String name = args[0];
        long ticks = Long.parseLong(args[1]);
        net.minecraftforge.fml.javafmlmod.ModLoader.load(net.minecraftforge.api.distmarker.Dist.CLIENT);
        ForgeRegistry.<CreativeModeTab>get(Registries.f_279569_.location()).getEntries().forEach((key, tab) -> {
            String line = "Creative tab " + key + ": " + tab.getDisplayName().getString();
            for (ItemStack stack : tab.buildContents()) line += " | " + Component.m_237115_(stack.getItem().getDescriptionId()).getString();
            System.out.println(line);
        });

        MinecraftServer server = new MinecraftServer(new HashMap<>());
        ServerLevel level = server.overworld();
        Minecraft client = Minecraft.start(name);
        server.m_6846_().placeNewPlayer(new ServerPlayer(level, name));
        // Each pass runs one server tick and then one client tick with no wait between them, where
        // the game paces ticks at twenty per second.
        for (long i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
        System.out.println("game time " + level.m_46467_() + ", zombies " + level.entities.size() + ", post effect "
                + Objects.requireNonNullElse(client.f_91063_.m_109149_(), "none") + ", particles " + client.f_91073_.particles.size());
    }
}
