/*
 * Persists one world's apocalypse timing as saved data under DATA_NAME: when the world started,
 * whether the warning was shown and whether the apocalypse began. Callers fetch the instance with
 * get, call initializeWorld with the current time, then poll shouldShowWarning and
 * shouldStartApocalypse. Neither query changes state, so callers confirm with markWarningShown and
 * startApocalypse, each of which calls m_77762_ after setting its fields. Until initialized,
 * worldStartTime holds -1 and both should-checks return false.
 */
package com.talsalor.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class ApocalypseWorldData extends SavedData {

    private static final String DATA_NAME = "talsalor_apocalypse_data";
    private static final int APOCALYPSE_DAY = 10;
    /**
     * 10 * 24000 = 240000 ticks; the long literal keeps the product in long arithmetic.
     */
    private static final long APOCALYPSE_TICKS = APOCALYPSE_DAY * 24000L;
    
    /**
     * -1 marks a world whose start has not been recorded; initializeWorld replaces it only while
     * it still holds -1, so later calls keep the first time.
     */
    private long worldStartTime = -1L;
    private boolean apocalypseStarted = false;
    private boolean warningShown = false;
    private long lastWarningTime = 0L;
    
    public static ApocalypseWorldData get(ServerLevel level) {
        return level.m_8895_().m_164861_(ApocalypseWorldData::load, ApocalypseWorldData::new, DATA_NAME);
    }
    
    public static ApocalypseWorldData load(CompoundTag tag) {
        ApocalypseWorldData data = new ApocalypseWorldData();
        data.worldStartTime = tag.m_128454_("WorldStartTime");
        data.apocalypseStarted = tag.m_128471_("ApocalypseStarted");
        data.warningShown = tag.m_128471_("WarningShown");
        data.lastWarningTime = tag.m_128454_("LastWarningTime");
        return data;
    }
    
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128356_("WorldStartTime", worldStartTime);
        tag.m_128379_("ApocalypseStarted", apocalypseStarted);
        tag.m_128379_("WarningShown", warningShown);
        tag.m_128356_("LastWarningTime", lastWarningTime);
        return tag;
    }
    
    public void initializeWorld(long currentTime) {
        if (worldStartTime == -1L) {
            worldStartTime = currentTime;
            m_77762_();
        }
    }
    
    public boolean shouldStartApocalypse(long currentTime) {
        if (worldStartTime == -1L) return false;
        
        // Example: start 1000 and current 241000 give an elapsed 240000, so this returns true, and
        // it keeps returning true on every call until startApocalypse sets apocalypseStarted.
        return !apocalypseStarted && (currentTime - worldStartTime) >= APOCALYPSE_TICKS;
    }
    
    public boolean shouldShowWarning(long currentTime) {
        if (worldStartTime == -1L || warningShown || apocalypseStarted) return false;
        
        long timeUntilApocalypse = APOCALYPSE_TICKS - (currentTime - worldStartTime);
        // The window is the final 24000 ticks: with start 0, current 216000 leaves 24000 and shows
        // the warning, while current 240000 leaves 0 and does not.
        return timeUntilApocalypse <= 24000L && timeUntilApocalypse > 0L;
    }
    
    public void startApocalypse() {
        apocalypseStarted = true;
        m_77762_();
    }
    
    public void markWarningShown(long currentTime) {
        warningShown = true;
        lastWarningTime = currentTime;
        m_77762_();
    }
    
    public boolean isApocalypseActive() {
        return apocalypseStarted;
    }
    
    public long getDaysUntilApocalypse(long currentTime) {
        if (worldStartTime == -1L) return APOCALYPSE_DAY;
        
        long timeUntilApocalypse = APOCALYPSE_TICKS - (currentTime - worldStartTime);
        // Integer division rounds down, so 23999 ticks left reports 0 days and 24000 reports 1;
        // past the deadline the negative remainder is clamped to 0.
        return Math.max(0L, timeUntilApocalypse / 24000L);
    }
}
