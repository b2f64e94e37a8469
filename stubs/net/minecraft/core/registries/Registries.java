// Stand-in for the game's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistry;

public class Registries {
    /**
     * Typed on ForgeRegistry here, not the game's Registry.
     */
    public static final ResourceKey<ForgeRegistry<CreativeModeTab>> f_279569_ = new ResourceKey<>(new ResourceLocation("minecraft", "creative_mode_tab"));
}
