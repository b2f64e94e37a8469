// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Abilities abilities = new Abilities();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    /**
     * Takes a bare name, where the game's player is built from a profile and a position.
     */
    public Player(Level level, String name) { super(level); this.name = name; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Abilities m_150110_() { return abilities; }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** Only a server's player receives messages. */
    public void m_213846_(Component message) {}
}
