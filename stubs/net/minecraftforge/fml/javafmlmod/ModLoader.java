// Stand-in for Forge's mod loading: builds the @Mod class named in META-INF/mods.toml,
// registers its subscribers for the side that runs, fires its registry events and loads its lang.
package net.minecraftforge.fml.javafmlmod;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static void load(Dist side) throws Exception {
        URL metadata = ModLoader.class.getResource("/META-INF/mods.toml");
        // Takes the first modId by pattern, not by a TOML parser as Forge does, so only one mod is
        // loaded.
        String modId = new String(metadata.openStream().readAllBytes()).replaceAll("(?s).*?modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        // Loaded without running their static initialisers.
        Path root = Path.of(metadata.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class matches the mod id " + modId));

        FMLJavaModLoadingContext.modEventBus = new net.minecraftforge.eventbus.api.IEventBus();
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side) && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : FMLJavaModLoadingContext.modEventBus).register(c);
            }
        }
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) FMLJavaModLoadingContext.modEventBus.post(new RegisterEvent(registry));
        // Reads only en_us into one global map, and fails if that file is absent; Forge loads the
        // language in use.
        try (Reader lang = new InputStreamReader(ModLoader.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), "UTF-8")) {
            Component.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
        }
    }
}
