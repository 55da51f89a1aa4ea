// Stand-in for Fabric API's client renderer registry: it builds each renderer once, as the client does when it loads them.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.EntityRendererFactory;
import net.minecraft.class_1297;
import net.minecraft.class_1299;

public final class EntityRendererRegistry {
    private EntityRendererRegistry() {
    }

    public static <E extends class_1297> void register(class_1299<? extends E> type, EntityRendererFactory<E> factory) {
        System.out.println("renderer for " + type + ": " + factory.create(new EntityRendererFactory.Context()));
    }
}
