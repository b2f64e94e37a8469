// Stand-in for the game's client, the one running here.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.event.TickEvent.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class Minecraft {
    private static Minecraft instance;
    public final ClientLevel f_91073_ = new ClientLevel();
    public final LocalPlayer f_91074_;
    public final GameRenderer f_91063_ = new GameRenderer();

    private Minecraft(String playerName) { f_91074_ = new LocalPlayer(f_91073_, playerName); }
    public static Minecraft m_91087_() { return instance; }

    /** Starts the client of that player as the one running here. */
    public static Minecraft start(String playerName) { return instance = new Minecraft(playerName); }

    public void tick() {
        EVENT_BUS.post(new ClientTickEvent(Phase.START));
        EVENT_BUS.post(new ClientTickEvent(Phase.END));
    }
}
