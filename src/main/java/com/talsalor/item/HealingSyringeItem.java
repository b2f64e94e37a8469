/*
 * Defines an item that removes the zombie infection tracked by ZombieInfectionHelper, either from
 * another player through m_6880_ or from the user through m_7203_. Where f_46443_ is false, both
 * methods check isPlayerZombie before acting. They then call curePlayer, send messages, and call
 * m_41774_(1) on the held stack unless the user's m_150110_().f_35937_ is set.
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

public class HealingSyringeItem extends Item {
    
    public HealingSyringeItem(Properties properties) {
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
            if (ZombieInfectionHelper.isPlayerZombie(targetPlayer)) {
                ZombieInfectionHelper.curePlayer(targetPlayer);
                // The cured player and the user each get a message naming the other, built from
                // m_7755_().getString(); these come on top of curePlayer's own message to a
                // ServerPlayer target.
                targetPlayer.m_213846_(Component.m_237113_("You have been cured by " + pPlayer.m_7755_().getString()));
                pPlayer.m_213846_(Component.m_237113_("You cured " + targetPlayer.m_7755_().getString()));
                
                // The stack here is the user's held stack, not anything of the target's.
                if (!pPlayer.m_150110_().f_35937_) {
                    pStack.m_41774_(1);
                }
                return InteractionResult.SUCCESS;
            } else {
                pPlayer.m_213846_(Component.m_237113_(targetPlayer.m_7755_().getString() + " is not infected."));
                // A target that is not infected gets FAIL, only the user is told, and m_41774_ is
                // never reached.
                return InteractionResult.FAIL;
            }
        }
        return pInteractionTarget instanceof Player ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (!level.f_46443_) {
            ItemStack itemStack = player.m_21120_(hand);
            
            // Use without a target acts on the user alone, in the same order as m_6880_: check,
            // cure, message, then m_41774_(1); a user who is not infected gets m_19100_ with no
            // m_41774_ call.
            if (ZombieInfectionHelper.isPlayerZombie(player)) {
                ZombieInfectionHelper.curePlayer(player);
                player.m_213846_(Component.m_237113_("You feel the infection leaving your body..."));
                
                if (!player.m_150110_().f_35937_) {
                    itemStack.m_41774_(1);
                }
                return InteractionResultHolder.m_19090_(itemStack);
            }
            player.m_213846_(Component.m_237113_("You are not infected."));
            return InteractionResultHolder.m_19100_(itemStack);
        }
        // With f_46443_ true no infection check runs, and m_19090_ is returned for the held stack
        // whatever the user's state.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
