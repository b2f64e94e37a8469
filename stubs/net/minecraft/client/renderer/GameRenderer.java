// Stand-in for the game's GameRenderer: a post effect is only read from its JSON.
package net.minecraft.client.renderer;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.resources.ResourceLocation;
import org.slf4j.Logger;

public class GameRenderer {
    private static final Logger LOGGER = com.mojang.logging.LogUtils.getLogger();
    private ResourceLocation postEffect;

    /**
     * Gives back the effect's location, where the game returns the loaded post chain.
     */
    public ResourceLocation m_109149_() { return postEffect; }
    public void m_109086_() { postEffect = null; }

    public void m_109128_(ResourceLocation location) {
        postEffect = null;
        try (InputStream in = GameRenderer.class.getResourceAsStream("/assets/" + location.namespace() + "/" + location.path())) {
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            postEffect = location;
        } catch (Exception e) {
            LOGGER.warn("Failed to load shader: {}", location, e);
        }
    }
}
