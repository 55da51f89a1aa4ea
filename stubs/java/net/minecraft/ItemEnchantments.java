// Stand-in for the game's enchantments item component (reached by the mod only through EnchantmentHelper).
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<class_6880<class_1887>, Integer> levels;

    private ItemEnchantments(Map<class_6880<class_1887>, Integer> levels) {
        this.levels = levels;
    }

    public int level(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public Set<class_6880<class_1887>> method_57534() {
        return Collections.unmodifiableSet(levels.keySet());
    }

    public Builder builder() {
        return new Builder(new LinkedHashMap<>(levels));
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        levels.forEach((entry, level) -> out.append(out.length() > 1 ? "," : "").append(entry.method_40230().get()).append(':').append(level));
        return out.append('}').toString();
    }

    public static final class Builder {
        private final Map<class_6880<class_1887>, Integer> levels;

        private Builder(Map<class_6880<class_1887>, Integer> levels) {
            this.levels = levels;
        }

        /** A level of 0 or less removes the enchantment; the component holds levels up to 255. */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            if (level <= 0) {
                levels.remove(enchantment);
            } else {
                levels.put(enchantment, Math.min(level, 255));
            }
        }

        public ItemEnchantments build() {
            return new ItemEnchantments(levels);
        }
    }
}
