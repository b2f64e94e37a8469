// Stand-in for the game's CompoundTag: a missing key reads false or 0.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public void m_128379_(String key, boolean value) { tags.put(key, value); }
    /**
     * Nonzero longs read false here, true in the game.
     */
    public boolean m_128471_(String key) { return tags.get(key) instanceof Boolean value && value; }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public long m_128454_(String key) { return tags.get(key) instanceof Long value ? value : 0L; }
    public void m_128473_(String key) { tags.remove(key); }
}
