// Stand-in for the game's NBT compound: named values, nested compounds included.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public boolean method_68566(String key, boolean fallback) {
        return values.get(key) instanceof Boolean b ? b : fallback;
    }

    /**
     * An int is found here only when it was stored as an int, while the game's compound returns
     * any stored number as an int, a boolean's byte included.
     */
    public Optional<Integer> method_10550(String key) {
        return values.get(key) instanceof Integer i ? Optional.of(i) : Optional.empty();
    }

    public int method_68083(String key, int fallback) {
        return method_10550(key).orElse(fallback);
    }

    public Optional<class_2487> method_10562(String key) {
        return values.get(key) instanceof class_2487 c ? Optional.of(c) : Optional.empty();
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        values.put(key, value);
    }

    public void method_10551(String key) {
        values.remove(key);
    }

    public boolean method_33133() {
        return values.isEmpty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        values.forEach((key, value) -> copy.values.put(key, value instanceof class_2487 c ? c.method_10553() : value));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && c.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        values.forEach((key, value) -> out.append(out.length() > 1 ? "," : "").append(key).append(':')
                .append(value instanceof Boolean b ? (b ? "1b" : "0b") : value));
        return out.append('}').toString();
    }
}
