// Stand-in for the game's RandomSource, over java.util.Random so that it can be seeded.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
    public double m_188500_() { return nextDouble(); }
    public float m_188501_() { return nextFloat(); }
}
