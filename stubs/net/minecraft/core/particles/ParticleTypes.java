// Stand-in for the game's ParticleTypes.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /**
     * Each is registered under its field name, not its game id.
     */
    public static final SimpleParticleType f_123784_ = register("f_123784_"), f_123748_ = register("f_123748_"), f_123745_ = register("f_123745_");

    private static SimpleParticleType register(String name) { return ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), new SimpleParticleType()); }
}
