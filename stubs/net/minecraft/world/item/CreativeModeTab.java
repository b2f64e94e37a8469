// Stand-in for the game's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Component title;
    private Supplier<ItemStack> icon;
    private BiConsumer<Object, Output> displayItems;

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }
    /**
     * Runs the supplier on every call, where the game builds the icon once and keeps it.
     */
    public ItemStack getIconItem() { return icon.get(); }

    /** Runs the generator, as the creative inventory does when it shows the tab. */
    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        // Passes null where the game passes its display parameters.
        displayItems.accept(null, item -> contents.add(new ItemStack(item)));
        return contents;
    }

    public interface Output { void m_246326_(Item item); }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        public Builder m_257737_(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
        public Builder m_257501_(BiConsumer<Object, Output> displayItems) { tab.displayItems = displayItems; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }
}
