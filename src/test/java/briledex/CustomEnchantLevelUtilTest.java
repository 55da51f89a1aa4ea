package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import briledex.event.CustomEnchantLevelUtil;
import briledex.registry.ModEnchantments;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class CustomEnchantLevelUtilTest {
    private final class_2378<class_1887> enchantments = new class_2378<>("enchantment");
    private final class_5455 registries = new class_5455(enchantments);

    /**
     * Registers the path with a maximum level of 3. Any path except "fragile" resolves to the
     * kconkback key.
     */
    private class_6880<class_1887> register(String path) {
        class_2378.register(enchantments, "unhinged-craft:" + path, new class_1887(class_2561.method_43470(path), Set.of(), 3));
        return registries.method_58561(path.equals("fragile") ? ModEnchantments.FRAGILE : ModEnchantments.KCONKBACK).orElseThrow();
    }

    private static boolean hasRootKey(class_1799 stack) {
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461().method_10545("unhinged_unsafe_enchant_levels");
    }

    @Test
    void removingOneOverrideKeepsTheOthers() {
        class_6880<class_1887> kconkback = register("kconkback");
        class_6880<class_1887> fragile = register("fragile");
        class_1799 sword = new class_1799(class_1802.DIAMOND_SWORD);

        CustomEnchantLevelUtil.storeUnsafeLevel(sword, kconkback, -5);
        CustomEnchantLevelUtil.storeUnsafeLevel(sword, fragile, 300);
        // Storing 1 drops kconkback's override. Fragile's 300 stays, and that entry keeps the root
        // key.
        CustomEnchantLevelUtil.storeUnsafeLevel(sword, kconkback, 1);

        assertTrue(hasRootKey(sword));
        // The override is gone and no enchantment was ever applied, so the level reads 0, not -5
        // or 1.
        assertEquals(0, CustomEnchantLevelUtil.getLevel(sword, registries, ModEnchantments.KCONKBACK));
        assertEquals(300, CustomEnchantLevelUtil.getLevel(sword, registries, ModEnchantments.FRAGILE));
        assertEquals(0, CustomEnchantLevelUtil.getLevel(sword, registries, ModEnchantments.BACKFIRE), "no registry entry and no override");
    }
}
