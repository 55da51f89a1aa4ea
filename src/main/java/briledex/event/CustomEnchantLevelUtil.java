/*
 * Keeps enchantment levels outside 1 to 255 in an item's custom data and reads them back ahead of
 * the stack's normal enchantment level. storeUnsafeLevel keeps only out-of-range levels, in a
 * compound under ROOT_KEY keyed by enchantment id, and removes the compound once it is empty.
 * Handlers that read through getLevel therefore see a stored value such as 0 or -3 in place of the
 * ordinary enchantment data.
 */
package briledex.event;

import java.util.Optional;
import java.util.OptionalInt;

import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2487;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * Reads and stores unsafe custom enchant levels in ItemStack component data.
 *
 * Vanilla enchantment levels are supported in registry range [1, 255].
 */
public final class CustomEnchantLevelUtil {
    private static final String ROOT_KEY = "unhinged_unsafe_enchant_levels";
    private static final int VANILLA_MIN_LEVEL = 1;
    private static final int VANILLA_MAX_LEVEL = 255;

    private CustomEnchantLevelUtil() {
    }

    public static int getLevel(
        class_1799 stack,
        class_5455 registries,
        class_5321<class_1887> enchantment
    ) {
        // A stored entry wins even when it is 0, which hides a normal enchantment on the same
        // stack.
        OptionalInt unsafe = getUnsafeLevel(stack, enchantment);
        if (unsafe.isPresent()) {
            return unsafe.getAsInt();
        }

        // If the registries do not hold the key, the level is 0.
        return registries.method_58561(enchantment)
            .map(enchantmentReference -> class_1890.method_8225(enchantmentReference, stack))
            .orElse(0);
    }

    public static void storeUnsafeLevel(class_1799 stack, class_6880<class_1887> enchantment, int requestedLevel) {
        Optional<class_5321<class_1887>> enchantmentKey = enchantment.method_40230();
        // A holder without a registry key has no id to key the entry by, so nothing is written or
        // removed.
        if (enchantmentKey.isEmpty()) {
            return;
        }

        String enchantmentId = enchantmentKey.get().method_29177().toString();
        // Example: 0, -1 and 300 are stored, while 1 to 255 remove any earlier entry and leave the
        // level to normal enchantment data.
        boolean shouldStore = requestedLevel < VANILLA_MIN_LEVEL || requestedLevel > VANILLA_MAX_LEVEL;

        class_9279.method_57452(
            class_9334.field_49628,
            stack,
            nbt -> {
                // Edits a copy of the existing compound, or a new one if none exists, and writes
                // it back below.
                class_2487 levels = nbt.method_10562(ROOT_KEY)
                    .map(class_2487::method_10553)
                    .orElse(new class_2487());
                if (shouldStore) {
                    levels.method_10569(enchantmentId, requestedLevel);
                } else {
                    levels.method_10551(enchantmentId);
                }

                // An empty compound is removed instead of saved, so stacks without unsafe levels
                // carry no leftover key.
                if (levels.method_33133()) {
                    nbt.method_10551(ROOT_KEY);
                } else {
                    nbt.method_10566(ROOT_KEY, levels);
                }
            }
        );
    }

    private static OptionalInt getUnsafeLevel(class_1799 stack, class_5321<class_1887> enchantment) {
        class_2487 customNbt = stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
        Optional<class_2487> levels = customNbt.method_10562(ROOT_KEY);
        if (levels.isEmpty()) {
            return OptionalInt.empty();
        }

        // Looks up the same string form of the enchantment id that storeUnsafeLevel writes.
        Optional<Integer> level = levels.get().method_10550(enchantment.method_29177().toString());
        if (level.isEmpty()) {
            return OptionalInt.empty();
        }

        return OptionalInt.of(level.get());
    }
}
