// Stand-in for the client's renderer that draws an entity as its item, at a scale.
package net.minecraft;

public class class_953<T extends class_1297 & class_3856> {
    private final float scale;

    public class_953(EntityRendererFactory.Context context, float scale, boolean lit) {
        this.scale = scale;
    }

    @Override
    public String toString() {
        return "flying item renderer, scale " + scale;
    }
}
