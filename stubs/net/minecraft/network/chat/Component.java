// Stand-in for the game's Component and MutableComponent; formats are not drawn.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;

public class Component {
    /**
     * Fills in for the game's loaded language files and starts empty.
     */
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
    public Component m_130944_(ChatFormatting... formats) { return this; }
    public Component m_130940_(ChatFormatting format) { return this; }
}
