// Stand-in for the game's item component type (reached by the mod only through DataComponentTypes).
package net.minecraft;

public final class ComponentType<T> {
    private final String id;

    public ComponentType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
