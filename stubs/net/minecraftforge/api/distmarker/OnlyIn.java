// Stand-in for Forge's OnlyIn: marks a class of one side only.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn { Dist value(); }
