// Stand-in for the game's set of data-driven registries (the enchantments, loaded from data files).
package net.minecraft;

import java.util.Optional;

public class class_5455 {
    private final class_2378<class_1887> enchantments;

    public class_5455(class_2378<class_1887> enchantments) {
        this.enchantments = enchantments;
    }

    public class_2378<class_1887> enchantments() {
        return enchantments;
    }

    @SuppressWarnings("unchecked")
    public <T> Optional<class_6880<T>> method_58561(class_5321<T> key) {
        if (!key.registry().equals(class_7924.field_41265.method_29177())) {
            return Optional.empty();
        }
        return enchantments.entry(key.method_29177()).map(entry -> (class_6880<T>) (Object) entry);
    }
}
