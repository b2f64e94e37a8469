// Stand-in for the game's Abilities: instabuild, set in creative mode.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
