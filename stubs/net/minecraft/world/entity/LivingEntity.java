// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

    public LivingEntity(Level level) { super(level); }
    /**
     * Fixed at 20 for every entity, where the game reads it from the entity's attributes.
     */
    public float m_21233_() { return 20.0f; }
    /** Health is not kept: nothing here reads it. */
    public void m_21153_(float health) {}
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.effect(), effect); return true; }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
}
