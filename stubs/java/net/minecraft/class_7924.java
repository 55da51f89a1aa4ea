// Stand-in for the game's registry keys.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60655("minecraft", "enchantment"));
    public static final class_5321<class_2378<ItemGroup>> ITEM_GROUP = class_5321.ofRegistry(class_2960.method_60655("minecraft", "item_group"));

    private class_7924() {
    }
}
