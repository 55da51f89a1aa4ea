// Stand-in for the game's registry: entries by id, in registration order.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new LinkedHashMap<>();

    public class_2378(String id) {
        this.key = class_5321.ofRegistry(class_2960.method_60655("minecraft", id));
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // A repeated id overwrites silently and the old entry keeps its id, unlike the game, whose
        // registry rejects a duplicate key.
        registry.entries.put(key.method_29177(), entry);
        registry.ids.put(entry, key.method_29177());
        return entry;
    }

    public static <V, T extends V> T register(class_2378<V> registry, String id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, class_2960.parse(id)), entry);
    }

    public class_5321<class_2378<T>> method_46765() {
        return key;
    }

    public T get(class_2960 id) {
        return entries.get(id);
    }

    public class_2960 getId(T entry) {
        return ids.get(entry);
    }

    public Collection<class_2960> ids() {
        return entries.keySet();
    }

    public Optional<class_6880<T>> entry(class_2960 id) {
        T value = entries.get(id);
        return value == null ? Optional.empty() : Optional.of(new class_6880<>(value, class_5321.method_29179(key, id)));
    }
}
