// Stand-in for the game's creative tab keys.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<ItemGroup> field_40198 = key("combat");
    public static final class_5321<ItemGroup> field_40202 = key("tools_and_utilities");
    public static final class_5321<ItemGroup> field_41060 = key("functional");

    private class_7706() {
    }

    public static class_5321<ItemGroup> key(String name) {
        return class_5321.method_29179(class_7924.ITEM_GROUP, class_2960.parse(name));
    }
}
