// Stand-in for the game's item stack: item, count, damage and components.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<ComponentType<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.AIR || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Unbreakable stacks count as damageable here, unlike the game, which excludes them.
     */
    public boolean method_7963() {
        return !method_7960() && item.getMaxDamage() > 0;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Stores any value here, unlike the game, which clamps damage to between zero and the maximum
     * durability.
     */
    public void method_7974(int damage) {
        this.damage = damage;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(ComponentType<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(ComponentType<T> type, T value) {
        components.put(type, value);
    }

    public void remove(ComponentType<?> type) {
        components.remove(type);
    }

    public class_2561 method_7964() {
        class_2561 custom = method_58695(class_9334.field_49631, null);
        return custom != null ? custom : method_7909().getName();
    }

    public class_2561 method_63693() {
        return method_7909().getName();
    }

    @Override
    public String toString() {
        if (method_7960()) {
            return "empty";
        }
        StringBuilder out = new StringBuilder(count + " " + class_7923.field_41178.getId(item));
        if (damage > 0) {
            out.append(" damage ").append(damage);
        }
        components.forEach((type, value) -> out.append(' ').append(type).append('=').append(value instanceof class_2561 t ? '"' + t.getString() + '"' : value));
        return out.toString();
    }
}
