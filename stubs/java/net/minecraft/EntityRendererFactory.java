// Stand-in for the client's entity renderer factory and its context (reached by the mod only through a lambda).
package net.minecraft;

public interface EntityRendererFactory<T extends class_1297> {
    Object create(Context context);

    final class Context {
    }
}
