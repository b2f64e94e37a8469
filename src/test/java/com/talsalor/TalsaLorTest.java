/*
 * Checks that loading the mod registers both syringes under the talsalor namespace, registers the
 * creative tab under its key, and adds a server tick handler that starts the apocalypse schedule.
 * It also checks the tab's display name, its icon and its two syringes in order.
 */
package com.talsalor;

import static com.talsalor.registry.ModCreativeTabs.ZOMBIE_APOCALYPSE_TAB;
import static com.talsalor.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.talsalor.world.ApocalypseWorldData;
import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;

class TalsaLorTest extends Game {
    
    @Test
    void loaderRegistersItemsTabAndHandlers() {
        assertEquals("talsalor:healing_syringe talsalor:infecting_syringe", ForgeRegistries.ITEMS.getKey(HEALING_SYRINGE.get()) + " " + ForgeRegistries.ITEMS.getKey(INFECTING_SYRINGE.get()));
        assertSame(ZOMBIE_APOCALYPSE_TAB.get(), ForgeRegistry.get(Registries.f_279569_.location()).getEntries().get(new ResourceLocation("talsalor", "zombie_apocalypse_tab")));
        // After this tick game time is 1, and the warning window opens 216000 ticks after the
        // schedule's start, so a true result at 216001 shows the schedule began on this tick.
        server.tick(); // ZombieEventHandler, on the Forge bus, starts the countdown
        assertTrue(ApocalypseWorldData.get(level).shouldShowWarning(216001));
    }
    
    @Test
    void tabShowsBothSyringes() {
        CreativeModeTab tab = ZOMBIE_APOCALYPSE_TAB.get();
        assertEquals("Zombie Apocalypse", tab.getDisplayName().getString());
        assertSame(HEALING_SYRINGE.get(), tab.getIconItem().getItem());
        // The order is part of the check: the healing syringe comes first.
        assertEquals(List.of(HEALING_SYRINGE.get(), INFECTING_SYRINGE.get()), tab.buildContents().stream().map(ItemStack::getItem).toList());
    }
}
