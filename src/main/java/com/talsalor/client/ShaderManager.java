/*
 * A client-side switch for the post-processing effect at talsalor's zombie_vision resource.
 * shaderLoaded records whether this class installed the effect, so repeated load or unload calls
 * do nothing. Loading happens only when m_109149_ returns null; otherwise the flag stays false and
 * the next call tries again.
 */
package com.talsalor.client;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ShaderManager {
    private static final ResourceLocation ZOMBIE_SHADER = 
            ResourceLocation.fromNamespaceAndPath("talsalor", "shaders/post/zombie_vision.json");
    
    private static boolean shaderLoaded = false;
    
    public static void loadZombieShader() {
        if (!shaderLoaded) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91063_.m_109149_() == null) {
                mc.f_91063_.m_109128_(ZOMBIE_SHADER);
                shaderLoaded = true;
            }
        }
    }
    
    public static void unloadZombieShader() {
        if (shaderLoaded) {
            Minecraft.m_91087_().f_91063_.m_109086_();
            shaderLoaded = false;
        }
    }
    
    public static boolean isShaderLoaded() {
        return shaderLoaded;
    }
}
