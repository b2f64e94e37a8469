// Stand-in for the game's Item: its lang key comes from its registry name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    /**
     * Ignores its properties, such as stack size, which the game's item keeps.
     */
    public Item(Properties properties) {}

    public String getDescriptionId() {
        ResourceLocation name = ForgeRegistries.ITEMS.getKey(this);
        return "item." + name.namespace() + "." + name.path();
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19090_(player.m_21120_(hand)); }

    public static class Properties {}
}
