// Stand-in for the game's DifficultyInstance: a place's local difficulty.
package net.minecraft.world;

public class DifficultyInstance {}
