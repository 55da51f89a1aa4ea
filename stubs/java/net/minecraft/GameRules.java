// Stand-in for the game's game rule values of a world (reached by the mod only through the world).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class GameRules {
    private final Map<class_12279<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_76185(class_12279<T> rule) {
        return (T) values.getOrDefault(rule, rule.defaultValue());
    }

    public <T> void set(class_12279<T> rule, T value) {
        values.put(rule, value);
    }
}
