/*
 * Uses both syringes on Alex himself and on Steve, checking infection state, each player's
 * messages and how many items are left. Self-use goes through Game.use with a fresh stack of two,
 * and use on another entity calls m_6880_ directly with the returned stack. A stack shrinks by one
 * only when the syringe acts on a server level and f_35937_ is not set; failed, passed and
 * client-side uses keep it.
 */
package com.talsalor.item;

import static com.talsalor.registry.ModItems.*;
import static com.talsalor.util.ZombieInfectionHelper.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import com.talsalor.Game;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class SyringeTest extends Game {
    
    @Test
    void infectingSyringeInfectsItsUserOrAnotherPlayer() {
        ServerPlayer steve = join("Steve");
        // This is the same stack that is used on Steve next, so two successful uses take it from 2
        // to 0.
        ItemStack stack = use(INFECTING_SYRINGE).object();
        // The f_19597_ effect from infecting has Integer.MAX_VALUE as its duration.
        assertTrue(isPlayerZombie(player) && player.getEffect(MobEffects.f_19597_).duration() == Integer.MAX_VALUE);
        assertEquals(SUCCESS, stack.getItem().m_6880_(stack, player, steve, MAIN_HAND));
        assertTrue(isPlayerZombie(steve) && steve.messages.contains("You have been infected by Alex"));
        // The check reads Alex's last message, so the confirmation must come after anything else
        // the use sends him.
        assertEquals("You infected Steve", player.messages.get(player.messages.size() - 1));
        assertEquals(0, stack.getCount());
    }
    
    @Test
    void healingSyringeCuresItsUserOrAnotherPlayer() {
        ServerPlayer steve = join("Steve");
        infectPlayer(player);
        infectPlayer(steve);
        ItemStack stack = use(HEALING_SYRINGE).object();
        assertFalse(isPlayerZombie(player) || player.m_21023_(MobEffects.f_19597_));
        assertEquals(SUCCESS, stack.getItem().m_6880_(stack, player, steve, MAIN_HAND));
        assertTrue(!isPlayerZombie(steve) && steve.messages.contains("You have been cured by Alex"));
        assertEquals("You cured Steve", player.messages.get(player.messages.size() - 1));
        assertEquals(0, stack.getCount());
    }
    
    @Test
    void syringeIsKeptWhenItHasNothingToDoOrTheUserIsCreative() {
        // This call uses the client's own level and player, so the item must check the side before
        // acting.
        INFECTING_SYRINGE.get().m_7203_(client.f_91073_, client.f_91074_, MAIN_HAND);
        assertFalse(isPlayerZombie(client.f_91074_)); // nothing happens on the client's level
        for (var syringe : List.of(INFECTING_SYRINGE, HEALING_SYRINGE))
            assertEquals(SUCCESS, syringe.get().m_6880_(ItemStack.EMPTY, client.f_91074_, player, MAIN_HAND));
        ItemStack healing = use(HEALING_SYRINGE).object();
        assertEquals(FAIL, healing.getItem().m_6880_(healing, player, join("Steve"), MAIN_HAND));
        // use puts a fresh stack in Alex's hand, and self-healing while not infected fails too.
        assertEquals(FAIL, use(HEALING_SYRINGE).result());
        assertTrue(player.messages.contains("You are not infected."));
        
        player.m_150110_().f_35937_ = true;
        // With f_35937_ set, a successful infection still leaves both items.
        assertEquals(2, use(INFECTING_SYRINGE).object().getCount());
        ItemStack infecting = use(INFECTING_SYRINGE).object();
        assertTrue(isPlayerZombie(player) && player.messages.contains("You are already infected."));
        // A Zombie is not a player, so the infecting syringe gives PASS and does nothing.
        assertEquals(PASS, infecting.getItem().m_6880_(infecting, player, new Zombie(level), MAIN_HAND));
        // The healing stack from earlier is also at 2, because its failed uses spent nothing.
        assertTrue(healing.getCount() == 2 && infecting.getCount() == 2);
    }
}
