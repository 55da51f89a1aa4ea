// Stand-in for the game's view that an entity writes its saved data into.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_11372 {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void method_71465(String key, int value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
