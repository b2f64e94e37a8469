// Stand-in for the game's DimensionDataStorage: saves to a store that a reopened one reads.
package net.minecraft.world.level.storage;

import java.util.*;
import java.util.function.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> disk;

    public DimensionDataStorage(Map<String, CompoundTag> disk) { this.disk = disk; }

    public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
        return (T) cache.computeIfAbsent(name, n -> disk.containsKey(n) ? load.apply(disk.get(n)) : create.get());
    }

    /**
     * Writes dirty entries into the shared map, where the game writes a file for each.
     */
    public void save() {
        cache.forEach((name, data) -> {
            if (data.dirty) disk.put(name, data.m_7176_(new CompoundTag()));
            data.dirty = false;
        });
    }
}
