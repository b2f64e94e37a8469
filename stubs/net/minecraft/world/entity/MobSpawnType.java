// Stand-in for the game's MobSpawnType: why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType { EVENT }
