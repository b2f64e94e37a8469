// Stand-in for the game's ServerPlayer: keeps and prints what is sent to it.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<String> messages = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    /**
     * Volume, pitch and source are dropped; only the sound is kept.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }

    public void m_213846_(Component message) {
        messages.add(message.getString());
        System.out.println("[" + m_7755_().getString() + "] " + message.getString());
    }
}
