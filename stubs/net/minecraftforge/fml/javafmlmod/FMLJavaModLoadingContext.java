// Stand-in for Forge's FMLJavaModLoadingContext: hands the mod being built its own bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    static IEventBus modEventBus;

    public static FMLJavaModLoadingContext get() { return new FMLJavaModLoadingContext(); }
    public IEventBus getModEventBus() { return modEventBus; }
}
