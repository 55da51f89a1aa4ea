/*
 * Client-only setup that gives the bouncing anvil entity a renderer built with the scale constant
 * below instead of a default size.
 */
package briledex;

import briledex.registry.ModEntities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

@Environment(EnvType.CLIENT)
public class UnhingedCraftClient implements ClientModInitializer {

    /**
     * Passed as the scale argument to every renderer this factory creates.
     */
    private static final float BOUNCING_ANVIL_RENDER_SCALE = 3.0F;

    @Override
    public void onInitializeClient() {
        // Render bouncing anvils as flying items at an enlarged scale.
        EntityRendererRegistry.register(
                ModEntities.BOUNCING_ANVIL,
                ctx -> new class_953<>(ctx, BOUNCING_ANVIL_RENDER_SCALE, false)
        );
    }
}
