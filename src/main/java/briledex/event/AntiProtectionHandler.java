package briledex.event;

import briledex.registry.ModEnchantments;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

public final class AntiProtectionHandler {
    private static boolean dealingExtraDamage;

    private AntiProtectionHandler() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register(AntiProtectionHandler::onAfterDamage);
    }

    private static void onAfterDamage(
        class_1309 entity,
        class_1282 source,
        float baseDamageTaken,
        float damageTaken,
        boolean blocked
    ) {
        // Events that dealt no damage are ignored, so a zero hit never gains bonus damage, and
        // neither does the extra hit itself.
        if (damageTaken <= 0.0F || dealingExtraDamage) {
            return;
        }

        int antiProtLevel = 0;
        // Only slots passing the filter are checked; the highest level across them is used, not
        // the sum.
        for (class_1304 slot : class_1304.values()) {
            if (!slot.method_46643()) {
                continue;
            }
            class_1799 armor = entity.method_6118(slot);
            int level = CustomEnchantLevelUtil.getLevel(armor, entity.method_56673(), ModEnchantments.ANTI_PROTECTION);
            if (level > antiProtLevel) {
                antiProtLevel = level;
            }
        }

        if (antiProtLevel > 0) {
            // Scales with the pre-reduction damage; at level 2 and base 10 this adds 3 damage.
            float extraDamage = baseDamageTaken * (antiProtLevel * 0.15F);
            // The extra damage is dealt through a different source, so it triggers this damage
            // event again. The hurt cooldown is cleared first, or the smaller extra hit is refused.
            dealingExtraDamage = true;
            entity.field_6008 = 0;
            entity.method_64397((class_3218) entity.method_73183(), entity.method_48923().method_48830(), extraDamage);
            dealingExtraDamage = false;
        }
    }
}
