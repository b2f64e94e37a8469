/*
 * Entry point the mod loader builds for the "talsalor" mod id. The constructor hands the item and
 * creative-tab registers to the mod event bus, sets up the network packets and logs one line.
 */
package com.talsalor;

import com.mojang.logging.LogUtils;
import com.talsalor.network.PacketHandler;
import com.talsalor.registry.ModCreativeTabs;
import com.talsalor.registry.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(TalsaLor.MOD_ID)
public class TalsaLor {
    
    public static final String MOD_ID = "talsalor";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    public TalsaLor() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        
        // Register our deferred registers
        ModItems.REGISTER.register(modEventBus);
        ModCreativeTabs.REGISTER.register(modEventBus);
        
        // Register network packets
        PacketHandler.register();
        
        LOGGER.info("{} initialized", MOD_ID);
    }
}
