// Stand-in for the game's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; }

    /**
     * Only lists the player and posts the login event, taking no connection as the game's does.
     */
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }
}
