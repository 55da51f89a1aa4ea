/*
 * Adds knockback after a direct hit when the attacker's main-hand item has a non-zero kconkback
 * level. Positive levels push the target away, and negative levels pull it toward the attacker.
 * Strength grows linearly with the size of the level, capped at 500.
 */
package briledex.event;

import briledex.registry.ModEnchantments;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

public final class KconkbackHandler {
    private static final double BASE_STRENGTH = 0.35;
    private static final double PER_LEVEL_STRENGTH = 0.15;
    private static final int MAX_CALCULATED_LEVEL = 500;

    private KconkbackHandler() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register(KconkbackHandler::onAfterDamage);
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

        class_1297 attackerEntity = source.method_5529();
        class_1297 directSourceEntity = source.method_5526();
        // Hits whose direct source differs from the attacker, such as projectiles, are ignored.
        if (!(attackerEntity instanceof class_1309 attacker) || directSourceEntity != attackerEntity) {
            return;
        }

        class_1799 weapon = attacker.method_6047();
        int level = CustomEnchantLevelUtil.getLevel(weapon, attacker.method_56673(), ModEnchantments.KCONKBACK);
        // Negative levels pass this check; only exactly zero is skipped.
        if (level == 0) {
            return;
        }

        double dx = attacker.method_23317() - entity.method_23317();
        double dz = attacker.method_23321() - entity.method_23321();
        // When attacker and target share almost the same horizontal spot there is no direction to
        // use, so nothing is applied.
        if ((dx * dx) + (dz * dz) < 1.0E-6) {
            return;
        }

        // Negative levels pull the target toward the attacker instead of pushing it away
        int cappedMagnitude = Math.min(MAX_CALCULATED_LEVEL, Math.abs(level));
        // Example: level 4 gives 0.35 + 0.15 * 4 = 0.95, level -4 gives the same strength as a
        // pull, and level 1000 is capped to 500, giving 75.35.
        double strength = BASE_STRENGTH + (PER_LEVEL_STRENGTH * cappedMagnitude);
        if (level > 0) {
            // Knockback is applied in the direction opposite to its vector arguments, so the
            // offset toward the attacker pushes the target away from the attacker.
            entity.method_6005(strength, dx, dz);
        } else {
            // Negating the offset reverses the direction, which draws the target toward the
            // attacker.
            entity.method_6005(strength, -dx, -dz);
        }
    }
}
