/*
 * Checks the mod's item and arrow markers against an in-memory enchantment registry: gun and
 * aimbot compatibility, module levels read from an enchantment or a stored tag and clamped, name
 * suffixes, bow-block projectiles, and how exploding TNT and sniper arrows are recognized. Several
 * tests compare the one-argument level reader, which sees only the stored tag, with the
 * registry-aware one. JUnit makes a new instance for each test method, so each test starts with an
 * empty registry.
 */
package briledex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import briledex.event.BowBlockHandler;
import briledex.event.ModuleTagUtil;
import briledex.event.SniperHandler;

import net.minecraft.class_1299;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5455;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ModuleTagUtilTest {
    private final class_2378<class_1887> enchantments = new class_2378<>("enchantment");
    private final class_5455 registries = new class_5455(enchantments);

    /**
     * Registers unhinged-craft:<path> in the test registry, then enchants a new stack of the item
     * with it at the given level.
     */
    private class_1799 enchanted(class_1792 item, String path, int level) {
        class_2378.register(enchantments, "unhinged-craft:" + path, new class_1887(class_2561.method_43470(path), Set.of(), 3));
        class_1799 stack = new class_1799(item);
        class_1890.method_57531(stack, builder -> builder.method_57547(enchantments.entry(class_2960.parse("unhinged-craft:" + path)).orElseThrow(), level));
        return stack;
    }

    @Test
    void compatibilityLists() {
        class_1799 taggedStick = new class_1799(class_1802.STICK);
        assertFalse(ModuleTagUtil.isAimbotCompatible(taggedStick));
        ModuleTagUtil.applyGunTag(taggedStick);
        assertFalse(ModuleTagUtil.isGunCompatible(taggedStick), "gun compatibility ignores the tag");
        // The gun tag alone makes the stick aimbot-compatible, though the stick stays
        // gun-incompatible.
        assertTrue(ModuleTagUtil.isAimbotCompatible(taggedStick));
        assertFalse(ModuleTagUtil.isAimbotCompatible(new class_1799(class_1802.field_8782)));
    }

    @Test
    void enchantmentWinsOverTheTagAndIsClamped() {
        class_1799 bow = enchanted(class_1802.BOW, "aimbot", 5);
        ModuleTagUtil.applyAimbotLevel(bow, 1);
        // Enchantment level 5 beats tag level 1 and is capped, giving 3; the tag-only reader still
        // sees 1.
        assertEquals(3, ModuleTagUtil.getAimbotLevel(bow, registries));
        assertEquals(1, ModuleTagUtil.getAimbotLevel(bow), "the tag-only reading");

        class_1799 gun = enchanted(class_1802.BOW, "gun", 4);
        // Gun level 4 reads as 1, so the gun level is capped at 1; a bow with no enchantment reads
        // 0.
        assertEquals(1, ModuleTagUtil.getGunLevel(gun, registries));
        assertEquals(0, ModuleTagUtil.getGunLevel(new class_1799(class_1802.BOW), registries));
    }

    @Test
    void tagLevelsAreClamped() {
        class_1799 bow = new class_1799(class_1802.BOW);
        ModuleTagUtil.applyAimbotLevel(bow, 0);
        // Applying level 0 still reads back as 1.
        assertEquals(1, ModuleTagUtil.getAimbotLevel(bow, registries));
        // Writes raw values under the key without going through applyAimbotLevel: 9 reads as 3,
        // and -2 reads as 0.
        class_9279.method_57452(class_9334.field_49628, bow, nbt -> nbt.method_10569(ModuleTagUtil.AIMBOT_LEVEL_KEY, 9));
        assertEquals(3, ModuleTagUtil.getAimbotLevel(bow));
        class_9279.method_57452(class_9334.field_49628, bow, nbt -> nbt.method_10569(ModuleTagUtil.AIMBOT_LEVEL_KEY, -2));
        assertEquals(0, ModuleTagUtil.getAimbotLevel(bow));
    }

    @Test
    void nameSuffixesShowTheTagsOnly() {
        class_1799 bow = enchanted(class_1802.BOW, "aimbot", 2);
        ModuleTagUtil.updateTaggedName(bow);
        assertEquals("Bow", bow.method_7964().getString(), "an enchantment-based level is not shown");

        ModuleTagUtil.applyGunTag(bow);
        ModuleTagUtil.applyAimbotLevel(bow, 2);
        ModuleTagUtil.updateTaggedName(bow);
        // The gun suffix comes first, then the aimbot level, with 2 shown as II.
        assertEquals("Bow [Gun] [Aimbot II]", bow.method_7964().getString());
    }

    @Test
    void bowBlockProjectilesAndTheExplodingTntMarker() {
        // Indexes 1 to 6 each give one block item; 3 and 5 give the same one.
        assertEquals(class_1802.field_20412, BowBlockHandler.getBlockProjectile(1).method_7909());
        assertEquals(class_1802.field_8858, BowBlockHandler.getBlockProjectile(2).method_7909());
        assertEquals(class_1802.field_8626, BowBlockHandler.getBlockProjectile(3).method_7909());
        assertEquals(class_1802.field_22018, BowBlockHandler.getBlockProjectile(4).method_7909());
        assertEquals(class_1802.field_8626, BowBlockHandler.getBlockProjectile(5).method_7909());
        assertEquals(class_1802.field_8107, BowBlockHandler.getBlockProjectile(6).method_7909());

        // Only the stack from createExplodingTNT counts: the plain item fails, and so does a stick
        // with an ExplodingTNT flag set.
        assertTrue(BowBlockHandler.isExplodingTNT(BowBlockHandler.createExplodingTNT()));
        assertFalse(BowBlockHandler.isExplodingTNT(new class_1799(class_1802.field_8626)));
        class_1799 markedStick = new class_1799(class_1802.STICK);
        class_9279.method_57452(class_9334.field_49628, markedStick, nbt -> nbt.method_10556("ExplodingTNT", true));
        assertFalse(BowBlockHandler.isExplodingTNT(markedStick));
    }

    @Test
    void sniperArrowsCarryTheTag() {
        class_1667 arrow = new class_1667(class_1299.ARROW, new class_3218(registries));
        // Recognition follows SNIPER_TAG: false on a new arrow, true once the tag is added.
        assertFalse(SniperHandler.isSniperArrow(arrow));
        arrow.method_5780(SniperHandler.SNIPER_TAG);
        assertTrue(SniperHandler.isSniperArrow(arrow));
    }
}
