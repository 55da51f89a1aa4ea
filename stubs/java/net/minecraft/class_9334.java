// Stand-in for the game's item component types.
package net.minecraft;

public final class class_9334 {
    public static final ComponentType<class_9279> field_49628 = new ComponentType<>("minecraft:custom_data");
    public static final ComponentType<class_2561> field_49631 = new ComponentType<>("minecraft:custom_name");
    public static final ComponentType<ItemEnchantments> ENCHANTMENTS = new ComponentType<>("minecraft:enchantments");

    private class_9334() {
    }
}
