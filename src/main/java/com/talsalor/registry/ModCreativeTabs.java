/*
 * Registers one creative tab under the talsalor namespace, whose display list holds both syringes
 * from ModItems. The supplier given to m_257737_ builds an ItemStack of the healing syringe.
 */
package com.talsalor.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    
    public static final DeferredRegister<CreativeModeTab> REGISTER = 
            DeferredRegister.create(Registries.f_279569_, "talsalor");
    
    public static final RegistryObject<CreativeModeTab> ZOMBIE_APOCALYPSE_TAB = REGISTER.register("zombie_apocalypse_tab",
            () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.talsalor.zombie_apocalypse_tab"))
                    .m_257737_(() -> new ItemStack(ModItems.HEALING_SYRINGE.get()))
                    .m_257501_((parameters, output) -> {
                        // Entries are added in this order: healing syringe, then infecting
                        // syringe.
                        output.m_246326_(ModItems.HEALING_SYRINGE.get());
                        output.m_246326_(ModItems.INFECTING_SYRINGE.get());
                    }).m_257652_());
}
