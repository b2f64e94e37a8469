// Stand-in for the game's single-player start: loads the mod on the client side, shows its creative
// tabs, opens a world with one flat overworld and the player, and ticks server and client.
// Arguments: [NAME [TICKS]].
package net.minecraft.client.main;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    public static void main(String[] args) throws Exception {
        String name = args.length > 0 ? args[0] : "Dev";
        long ticks = args.length > 1 ? Long.parseLong(args[1]) : 240300;
        ModLoader.load(Dist.CLIENT);
        for (Map.Entry<ResourceLocation, CreativeModeTab> tab : ForgeRegistry.<CreativeModeTab>get(Registries.f_279569_.location()).getEntries().entrySet()) {
            StringBuilder line = new StringBuilder("Creative tab " + tab.getKey() + ": " + tab.getValue().getDisplayName().getString());
            for (ItemStack stack : tab.getValue().buildContents()) line.append(" | ").append(Component.m_237115_(stack.getItem().getDescriptionId()).getString());
            System.out.println(line);
        }

        MinecraftServer server = new MinecraftServer(new HashMap<>());
        ServerLevel level = server.overworld();
        Minecraft client = Minecraft.start(name);
        server.m_6846_().placeNewPlayer(new ServerPlayer(level, name));
        for (long i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
        System.out.println("game time " + level.m_46467_() + ", zombies " + level.entities.stream().filter(Zombie.class::isInstance).count()
                + ", post effect " + (client.f_91063_.m_109149_() == null ? "none" : client.f_91063_.m_109149_())
                + ", particles " + client.f_91073_.particles.size());
    }
}
