// Stand-in for the Brigadier command library.
package com.mojang.brigadier.context;
import java.util.Map;
public record CommandContext<S>(S source, Map<String, Object> args) {
    public S getSource() { return source; }
    public void put(String name, Object value) { args.put(name, value); }
    public <V> V getArgument(String name, Class<V> clazz) {
        if (!args.containsKey(name)) throw new IllegalArgumentException("No such argument '" + name + "'");
        // Wrong types throw ClassCastException, unlike Brigadier.
        return clazz.cast(args.get(name));
    }
}
