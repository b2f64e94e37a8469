// Stand-in for the game's ResourceKey: the typed name of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {}
