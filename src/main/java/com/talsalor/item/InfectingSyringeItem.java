/*
 * Defines the counterpart of the healing syringe, an item that sets the zombie infection through
 * ZombieInfectionHelper.infectPlayer. It acts on another player via m_6880_ or on the user via
 * m_7203_, but only where f_46443_ is false and only on a player not yet infected. After
 * infecting, it messages the players involved and calls m_41774_(1) on the held stack unless
 * m_150110_().f_35937_ is set.
 */
package com.talsalor.item;

import com.talsalor.util.ZombieInfectionHelper;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class InfectingSyringeItem extends Item {
    
    public InfectingSyringeItem(Properties properties) {
        super(properties);
    }
    
    /**
     * Handles using the syringe on another entity. Only a player target is handled, and only while
     * f_46443_ is false; on the client a player target gets SUCCESS, so no use on oneself follows.
     * Any other case returns PASS and spends nothing.
     */
    @Override
    public InteractionResult m_6880_(ItemStack pStack, Player pPlayer, LivingEntity pInteractionTarget, InteractionHand pHand) {
        if (!pPlayer.m_9236_().f_46443_ && pInteractionTarget instanceof Player targetPlayer) {
            if (!ZombieInfectionHelper.isPlayerZombie(targetPlayer)) {
                ZombieInfectionHelper.infectPlayer(targetPlayer);
                // Both players are told who infected whom, in addition to the message infectPlayer
                // itself sends a ServerPlayer target.
                targetPlayer.m_213846_(Component.m_237113_("You have been infected by " + pPlayer.m_7755_().getString()));
                pPlayer.m_213846_(Component.m_237113_("You infected " + targetPlayer.m_7755_().getString()));
                
                if (!pPlayer.m_150110_().f_35937_) {
                    pStack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else {
                // An already infected target yields FAIL without calling infectPlayer or m_41774_,
                // so a repeat attempt leaves the stack alone.
                pPlayer.m_213846_(Component.m_237113_(targetPlayer.m_7755_().getString() + " is already infected."));
                return InteractionResult.FAIL;
            }
        }
        return pInteractionTarget instanceof Player ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            ItemStack itemStack = player.m_21120_(hand);
            
            // Self use follows the same order as m_6880_: infect, message, then m_41774_(1); an
            // already infected user gets m_19100_ and no m_41774_ call.
            if (!ZombieInfectionHelper.isPlayerZombie(player)) {
                ZombieInfectionHelper.infectPlayer(player);
                player.m_213846_(Component.m_237113_("You feel something dark coursing through your veins..."));
                
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }
                return InteractionResultHolder.m_19090_(itemStack);
            }
            player.m_213846_(Component.m_237113_("You are already infected."));
            return InteractionResultHolder.m_19100_(itemStack);
        }
        // Where f_46443_ is true the method skips the infection check entirely and returns
        // m_19090_ for the held stack.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
