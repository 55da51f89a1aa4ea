/*
 * Helpers for block projectiles: picking an item stack by level, and making or recognising a TNT
 * stack flagged with an "ExplodingTNT" marker in its custom data. The marker is what separates a
 * stack from createExplodingTNT from a plain stack of the same item.
 */
package briledex.event;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class BowBlockHandler {
    public static final String BOW_BLOCK_LEVEL_TAG = "BowBlockLevel";

    private BowBlockHandler() {
    }

    public static void register() {
    }

    /**
     * Each call returns a new single-item stack; levels 3 and 5 give the same item, and zero,
     * negative or levels above 5 take the default.
     */
    public static class_1799 getBlockProjectile(int level) {
        return switch (level) {
            case 1 -> new class_1799(class_1802.field_20412);
            case 2 -> new class_1799(class_1802.field_8858);
            case 3 -> new class_1799(class_1802.field_8626);
            case 4 -> new class_1799(class_1802.field_22018);
            case 5 -> new class_1799(class_1802.field_8626);
            default -> new class_1799(class_1802.field_8107);
        };
    }

    public static boolean isExplodingTNT(class_1799 stack) {
        // Any other item is rejected before its custom data is read.
        if (!stack.method_31574(class_1802.field_8626)) {
            return false;
        }
        // Check if stack has a custom marker to identify it as exploding TNT
        class_9279 customData =
            stack.method_58695(class_9334.field_49628,
            class_9279.field_49302);
        // Both checks are needed: the key must exist and hold true, so a stored false counts as a
        // plain stack.
        return customData.method_57461().method_10545("ExplodingTNT") &&
               customData.method_57461().method_68566("ExplodingTNT", false);
    }

    public static class_1799 createExplodingTNT() {
        class_1799 tnt = new class_1799(class_1802.field_8626);
        // Writes the marker through the custom data component, which makes isExplodingTNT return
        // true for this stack.
        class_9279.method_57452(
            class_9334.field_49628,
            tnt,
            nbt -> nbt.method_10556("ExplodingTNT", true)
        );
        return tnt;
    }
}
