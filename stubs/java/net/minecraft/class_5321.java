// Stand-in for the game's registry key: the registry's id and the entry's id.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 value) {
        return new class_5321<>(registryKey.value, value);
    }

    public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
        return new class_5321<>(class_2960.method_60655("minecraft", "root"), id);
    }

    public class_2960 method_29177() {
        return value;
    }

    public class_2960 registry() {
        return registry;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && k.registry.equals(registry) && k.value.equals(value);
    }

    @Override
    public int hashCode() {
        return registry.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        // Only the entry's id prints here; the game's key prints as ResourceKey[registry / entry].
        return value.toString();
    }
}
