/*
 * Declares the mod's items in a DeferredRegister for ForgeRegistries.ITEMS under the talsalor
 * namespace. Each supplier builds its syringe with default Item.Properties when the register
 * creates entries, and ModCreativeTabs reads both through get().
 */
package com.talsalor.registry;

import com.talsalor.item.HealingSyringeItem;
import com.talsalor.item.InfectingSyringeItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    
    public static final DeferredRegister<Item> REGISTER = 
            DeferredRegister.create(ForgeRegistries.ITEMS, "talsalor");
    
    /**
     * The creative tab reads this entry for its m_257737_ stack as well as for its display list.
     */
    public static final RegistryObject<Item> HEALING_SYRINGE = REGISTER.register("healing_syringe",
            () -> new HealingSyringeItem(new Item.Properties()));
    
    public static final RegistryObject<Item> INFECTING_SYRINGE = REGISTER.register("infecting_syringe",
            () -> new InfectingSyringeItem(new Item.Properties()));
}
