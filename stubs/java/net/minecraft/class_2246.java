// Stand-in for the game's blocks: those the mod names and those the console's commands place.
package net.minecraft;

/**
 * Sand, gravel, concrete powder and the anvil are plain blocks here and never fall, unlike the
 * game, where they fall when nothing is below them.
 */
public final class class_2246 {
    public static final class_2248 AIR = register("air", new class_2248(true, 0));
    public static final class_2248 field_10340 = register("stone", new class_2248(false, 0));
    public static final class_2248 field_10102 = register("sand", new class_2248(false, 0));
    public static final class_2248 field_10535 = register("anvil", new class_2248(false, 0));
    public static final class_2248 field_28048 = register("pointed_dripstone", new class_2248(false, 0));
    public static final class_2248 field_10255 = register("gravel", new class_2248(false, 0));
    public static final class_2248 field_10197 = register("white_concrete_powder", new class_2248(false, 0));
    public static final class_2248 field_10446 = register("white_wool", new class_2248(false, 0));
    public static final class_2248 field_10036 = register("fire", new class_2248(true, 0));
    public static final class_2248 field_10382 = register("water", new class_2248(true, 0));
    public static final class_2248 SHORT_GRASS = register("short_grass", new class_2248(true, 0));
    public static final class_2248 CHEST = register("chest", new class_2281());
    public static final class_2248 BARREL = register("barrel", new class_3708());
    public static final class_2248 TRAPPED_CHEST = register("trapped_chest", new class_2531());
    public static final class_2248 DISPENSER = register("dispenser", new class_2315());
    public static final class_2248 DROPPER = register("dropper", new class_2325());
    public static final class_2248 HOPPER = register("hopper", new class_2377());
    public static final class_2248 FURNACE = register("furnace", new class_3865());
    public static final class_2248 BLAST_FURNACE = register("blast_furnace", new class_3710());
    public static final class_2248 SMOKER = register("smoker", new class_3716());
    public static final class_2248 SHULKER_BOX = register("shulker_box", new class_2480());

    private class_2246() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.register(class_7923.BLOCK, id, block);
    }
}
