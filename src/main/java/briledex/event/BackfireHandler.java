/*
 * Hurts the attacker after each damage event that was not blocked and dealt more than zero,
 * provided the attacker's main-hand item has a positive backfire level. The recoil is a fixed
 * amount that grows with the level and does not depend on how much damage the hit did.
 */
package briledex.event;

import briledex.registry.ModEnchantments;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public final class BackfireHandler {
    private static final float BASE_DAMAGE = 0.5F;
    private static final float PER_LEVEL_DAMAGE = 0.25F;

    private BackfireHandler() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register(BackfireHandler::onAfterDamage);
    }

    private static void onAfterDamage(
        class_1309 entity,
        class_1282 source,
        float baseDamageTaken,
        float damageTaken,
        boolean blocked
    ) {
        if (blocked || damageTaken <= 0.0F) {
            return;
        }

        // Only a living attacker has a main hand to check; damage with no attacker, or with a
        // non-living one, is ignored.
        class_1297 attackerEntity = source.method_5529();
        if (!(attackerEntity instanceof class_1309 attacker)) {
            return;
        }

        class_1799 weapon = attacker.method_6047();
        int backfireLevel = CustomEnchantLevelUtil.getLevel(weapon, attacker.method_56673(), ModEnchantments.BACKFIRE);
        if (backfireLevel <= 0) {
            return;
        }

        // Example: level 2 gives 0.5 + 0.25 * 2 = 1.0 damage, and level 4 gives 1.5.
        float reflectedDamage = BASE_DAMAGE + PER_LEVEL_DAMAGE * backfireLevel;
        attacker.method_64397((class_3218) attacker.method_73183(), attacker.method_48923().method_48831(), reflectedDamage);
    }
}
