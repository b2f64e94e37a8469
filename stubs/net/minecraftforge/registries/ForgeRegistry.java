// Stand-in for Forge's registries: entries by key and by id.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public static <V> ForgeRegistry<V> get(ResourceLocation name) { return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(name, n -> new ForgeRegistry<>()); }
    public static List<ForgeRegistry<?>> all() { return List.copyOf(REGISTRIES.values()); }
    public <T extends V> T register(ResourceLocation key, T value) { entries.put(key, value); return value; }
    public Map<ResourceLocation, V> getEntries() { return entries; }
    public ResourceLocation getKey(V value) { return entries.keySet().stream().filter(k -> entries.get(k) == value).findFirst().orElse(null); }
    /**
     * Ids are insertion positions, worked out again on each call, and getValue throws on an
     * unknown id; Forge keeps the ids it assigns.
     */
    public int getID(V value) { return new ArrayList<>(entries.values()).indexOf(value); }
    public V getValue(int id) { return new ArrayList<>(entries.values()).get(id); }
}
