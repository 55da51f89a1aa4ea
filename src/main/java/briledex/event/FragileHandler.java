/*
 * After a player breaks a block on the server, adds extra wear to the main-hand tool if its
 * fragile level is positive and it can take damage. The wear is added by setting the tool's damage
 * value directly, on top of whatever wear the break itself caused.
 */
package briledex.event;

import briledex.registry.ModEnchantments;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1799;

public final class FragileHandler {
    private static final int BASE_DURABILITY_LOSS = 2;
    private static final int PER_LEVEL_LOSS = 1;

    private FragileHandler() {
    }

    public static void register() {
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, entity) -> {
            if (world.method_8608()) {
                return;
            }

            class_1799 tool = player.method_6047();
            int fragileLevel = CustomEnchantLevelUtil.getLevel(tool, player.method_56673(), ModEnchantments.FRAGILE);
            // Items that can't take damage are skipped, so there is no damage value to raise.
            if (fragileLevel <= 0 || !tool.method_7963()) {
                return;
            }

            // Example: level 3 adds 2 + 1 * 3 = 5 damage for each block broken.
            int extraDamage = BASE_DURABILITY_LOSS + (PER_LEVEL_LOSS * fragileLevel);
            tool.method_7974(tool.method_7919() + extraDamage);
        });
    }
}
