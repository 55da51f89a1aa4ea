// Stand-in for the game's static registries.
package net.minecraft;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>("entity_type");
    public static final class_2378<class_1792> field_41178 = new class_2378<>("item");
    public static final class_2378<class_2248> BLOCK = new class_2378<>("block");
    public static final class_2378<class_12279<?>> GAME_RULE = new class_2378<>("game_rule");

    private class_7923() {
    }

    /** The game's namespace and every namespace with registered items, where data and assets are looked for. */
    public static Set<String> namespaces() {
        Set<String> namespaces = new TreeSet<>(List.of("minecraft"));
        field_41178.ids().forEach(id -> namespaces.add(id.getNamespace()));
        return namespaces;
    }
}
