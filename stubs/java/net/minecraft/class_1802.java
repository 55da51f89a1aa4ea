// Stand-in for the game's items: those the mod names and those the console's commands hand out.
package net.minecraft;

/**
 * Tnt and the honey, slime and netherite blocks are plain items here, not block items as in the
 * game, so they name no block; arrow and fire charge also lack the game's own item classes.
 */
public final class class_1802 {
    public static final class_1792 AIR = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8782 = register("anvil", new class_1747(class_2246.field_10535, new class_1792.class_1793()));
    public static final class_1792 field_8750 = register("fire_charge", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8427 = register("blaze_rod", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8626 = register("tnt", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_20412 = register("honey_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8858 = register("slime_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22018 = register("netherite_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = register("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8833 = register("elytra", new ArmorItem(class_1304.field_6174, new class_1792.class_1793().maxDamage(432)));
    public static final class_1792 BOW = register("bow", new class_1753(new class_1792.class_1793().maxDamage(384)));
    public static final class_1792 CROSSBOW = register("crossbow", new class_1764(new class_1792.class_1793().maxDamage(465)));
    public static final class_1792 TRIDENT = register("trident", new class_1835(new class_1792.class_1793().maxDamage(250)));
    public static final class_1792 STICK = register("stick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DIAMOND_SWORD = register("diamond_sword", new class_1792(new class_1792.class_1793().maxDamage(1561)));
    public static final class_1792 DIAMOND_PICKAXE = register("diamond_pickaxe", new class_1792(new class_1792.class_1793().maxDamage(1561)));
    public static final class_1792 DIAMOND_CHESTPLATE = register("diamond_chestplate", new ArmorItem(class_1304.field_6174, new class_1792.class_1793().maxDamage(528)));

    private class_1802() {
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.register(class_7923.field_41178, id, item);
    }
}
