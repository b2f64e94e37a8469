// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = ForgeRegistry.get(new ResourceLocation("minecraft", "item"));
    /**
     * Typed by ParticleOptions here; Forge's holds ParticleType<?>.
     */
    public static final ForgeRegistry<ParticleOptions> PARTICLE_TYPES = ForgeRegistry.get(new ResourceLocation("minecraft", "particle_type"));
}
