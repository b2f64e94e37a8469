// Stand-in for the game's integrated server: one flat overworld.
package net.minecraft.server;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.event.TickEvent.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList();

    /** savedData: the world's saved data on disk, which the overworld's data storage reads. */
    public MinecraftServer(Map<String, CompoundTag> savedData) { overworld = new ServerLevel(this, new DimensionDataStorage(savedData)); }
    public ServerLevel overworld() { return overworld; }
    public Iterable<ServerLevel> m_129785_() { return List.of(overworld); }
    public PlayerList m_6846_() { return playerList; }

    public void tick() {
        EVENT_BUS.post(new ServerTickEvent(Phase.START, this));
        overworld.tickTime();
        // Player ticks fire here with nothing done between START and END, where the game runs the
        // player's own update between them.
        for (ServerPlayer player : playerList.m_11314_()) {
            EVENT_BUS.post(new PlayerTickEvent(Phase.START, player));
            EVENT_BUS.post(new PlayerTickEvent(Phase.END, player));
        }
        EVENT_BUS.post(new ServerTickEvent(Phase.END, this));
    }
}
