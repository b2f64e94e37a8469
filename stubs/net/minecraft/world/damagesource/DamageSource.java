// Stand-in for the game's DamageSource: the entity that caused the damage.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(Entity m_7639_) {}
