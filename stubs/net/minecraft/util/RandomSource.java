// Stand-in for the game's RandomSource, seedable.
package net.minecraft.util;

public class RandomSource extends java.util.Random {
    public double m_188500_() { return nextDouble(); }
    public float m_188501_() { return nextFloat(); }
}
