// Stand-in for the game's MobEffectInstance: an effect on an entity for a duration.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {}
