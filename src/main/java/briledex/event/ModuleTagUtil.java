/*
 * Reads and writes two module markers kept in an item stack's custom data tag: a boolean gun flag
 * and an aimbot level from 1 to 3. The level getters that take a registry manager first ask
 * CustomEnchantLevelUtil for the matching enchantment and fall back to these tags only when that
 * level is 0. Gun compatibility accepts three item classes plus three specific items. Aimbot
 * compatibility accepts the same three classes or any stack that already has the gun tag, so
 * applyGunTag widens which stacks can take an aimbot level. updateTaggedName turns the tag state
 * into visible name suffixes.
 */
package briledex.event;

import briledex.registry.ModEnchantments;

import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1835;
import net.minecraft.class_1887;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class ModuleTagUtil {
    public static final String GUN_TAG_KEY = "unhinged_gun";
    public static final String AIMBOT_LEVEL_KEY = "unhinged_aimbot_level";

    private ModuleTagUtil() {
    }

    public static boolean isGunCompatible(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item instanceof class_1753
            || item instanceof class_1764
            || item instanceof class_1835
            || stack.method_31574(class_1802.field_8782)
            || stack.method_31574(class_1802.field_8750)
            || stack.method_31574(class_1802.field_8427);
    }

    public static boolean isAimbotCompatible(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item instanceof class_1753
            || item instanceof class_1764
            || item instanceof class_1835
            || hasGunTag(stack);
    }

    public static boolean hasGunTag(class_1799 stack) {
        class_2487 nbt = getCustomTag(stack);
        // A stack without the key reads as false, so untouched stacks report no gun tag.
        return nbt.method_68566(GUN_TAG_KEY, false);
    }

    /**
     * The result is only ever 0 or 1: an enchantment level of 3 still gives 1, and the tag is
     * consulted only when the enchantment is absent.
     */
    public static int getGunLevel(class_1799 stack, class_5455 registryManager) {
        int enchantLevel = getEnchantmentLevel(stack, registryManager, ModEnchantments.GUN);
        if (enchantLevel > 0) {
            return 1;
        }
        return hasGunTag(stack) ? 1 : 0;
    }

    public static int getAimbotLevel(class_1799 stack) {
        class_2487 nbt = getCustomTag(stack);
        int level = nbt.method_68083(AIMBOT_LEVEL_KEY, 0);
        // Clamps whatever is stored into 0..3: a stored 7 reads as 3, a stored -2 as 0, and a
        // missing key as 0.
        return Math.max(0, Math.min(3, level));
    }

    /**
     * A positive enchantment level always wins over the tag, even when the tag is higher:
     * enchantment 1 with a tag of 3 returns 1, and enchantment 5 returns 3.
     */
    public static int getAimbotLevel(class_1799 stack, class_5455 registryManager) {
        int enchantLevel = getEnchantmentLevel(stack, registryManager, ModEnchantments.AIMBOT);
        if (enchantLevel > 0) {
            return Math.max(1, Math.min(3, enchantLevel));
        }
        return getAimbotLevel(stack);
    }

    public static void applyGunTag(class_1799 stack) {
        class_9279.method_57452(class_9334.field_49628, stack, nbt -> nbt.method_10556(GUN_TAG_KEY, true));
    }

    public static void applyAimbotLevel(class_1799 stack, int level) {
        // The range is 1..3, so passing 0 stores 1; this method cannot clear the level.
        int clamped = Math.max(1, Math.min(3, level));
        class_9279.method_57452(class_9334.field_49628, stack, nbt -> nbt.method_10569(AIMBOT_LEVEL_KEY, clamped));
    }

    /**
     * The suffixes are appended to the item's own name, which a custom name does not change, so
     * calling this again rebuilds them; enchantment-based aimbot levels are not shown because the tag-only
     * overload is used.
     */
    public static void updateTaggedName(class_1799 stack) {
        String baseName = stack.method_63693().getString();
        boolean gun = hasGunTag(stack);
        int aimbot = getAimbotLevel(stack);

        // Example: a gun-tagged stack with aimbot level 2 ends up as its base name followed by "
        // [Gun] [Aimbot II]".
        StringBuilder name = new StringBuilder(baseName);

        if (gun) {
            name.append(" [Gun]");
        }

        if (aimbot > 0) {
            name.append(" [Aimbot ").append(toRoman(aimbot)).append("]");
        }

        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name.toString()));
    }

    private static class_2487 getCustomTag(class_1799 stack) {
        // When the stack has no custom data, the empty default component is read, so callers get
        // an empty compound and their own default values apply.
        class_9279 customData = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        return customData.method_57461();
    }

    private static int getEnchantmentLevel(class_1799 stack, class_5455 registryManager,
                                           class_5321<class_1887> key) {
        return CustomEnchantLevelUtil.getLevel(stack, registryManager, key);
    }

    /**
     * Callers pass levels already clamped to 1..3; any value other than 1 or 2, including 0 or 4,
     * prints as III.
     */
    private static String toRoman(int level) {
        return switch (level) {
            case 1 -> "I";
            case 2 -> "II";
            default -> "III";
        };
    }
}
