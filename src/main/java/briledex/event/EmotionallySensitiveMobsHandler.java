/*
 * Makes entities near a victim react when a server player damages or kills it, but only while the
 * EMOTIONAL_MOBS game rule is on. The damage and death events both call onAfterDamage, the death
 * event with zero damage. Each search is a box grown by 12 blocks around the victim's block
 * position and keeps only living entities. Nearby cows and other mobs get status effects, and
 * nearby villagers show particles and play a sound.
 */
package briledex.event;

import java.util.List;

import briledex.registry.ModGameRules;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_10730;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1646;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class EmotionallySensitiveMobsHandler {
    private EmotionallySensitiveMobsHandler() {
    }

    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register(EmotionallySensitiveMobsHandler::onAfterDamage);
        // Reusing onAfterDamage means the reactions for damage also run when the entity dies.
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> onAfterDamage(entity, source, 0, 0, false));
    }

    private static void onAfterDamage(
        class_1309 entity,
        class_1282 source,
        float baseDamageTaken,
        float damageTaken,
        boolean blocked
    ) {
        // Only damage whose attacker is a server player counts; damage from mobs or the
        // environment causes no reaction.
        if (!(source.method_5529() instanceof class_3222 player)) {
            return;
        }

        class_3218 world = (class_3218) entity.method_73183();
        // The game rule is read from the victim's world on each event.
        if (!world.method_64395().method_76185(ModGameRules.EMOTIONAL_MOBS)) {
            return;
        }

        // Nearby cows react when a cow is damaged
        if (entity.method_5864() == class_1299.field_6085) {
            List<class_10730> cows = world.method_8390(
                class_10730.class,
                new class_238(entity.method_24515()).method_1014(12.0),
                c -> c.method_5805()
            );
            for (class_10730 cow : cows) {
                // Amplifier 10 for 100 ticks; the search uses the victim's position, so the victim
                // itself is included while it is still alive.
                cow.method_6092(new class_1293(class_1294.field_5909, 100, 10, false, false));
                world.method_8396(null, cow.method_24515(), class_3417.field_14597, class_3419.field_15254, 1.0f, 0.6f);
            }
        }

        // When a cow dies, nearby mobs get a long status effect
        if (!entity.method_5805() && entity.method_5864() == class_1299.field_6085) {
            List<class_1308> nearbyMobs = world.method_8390(
                class_1308.class,
                new class_238(entity.method_24515()).method_1014(12.0),
                m -> m.method_5805()
            );
            for (class_1308 mob : nearbyMobs) {
                // A longer and stronger version of the effect above: 600 ticks at amplifier 20.
                mob.method_6092(new class_1293(class_1294.field_5909, 600, 20, false, false));
            }
        }

        // Nearby villagers react with particles and a sound
        List<class_1646> nearbyVillagers = world.method_8390(
            class_1646.class,
            new class_238(entity.method_24515()).method_1014(12.0),
            v -> v.method_5805()
        );

        // Runs on every player-caused event, whatever kind of entity was hurt.
        for (class_1646 villager : nearbyVillagers) {
            // Spawn particles above the villager
            class_243 pos = new class_243(villager.method_23317(), villager.method_23318() + 1.5, villager.method_23321());
            // Eight spawn calls of one particle each, all at the same point with a 0.2 spread on
            // each axis.
            for (int i = 0; i < 8; i++) {
                world.method_65096(class_2398.field_11224, pos.field_1352, pos.field_1351, pos.field_1350, 1, 0.2, 0.2, 0.2, 0.0);
            }
            world.method_8396(null, villager.method_24515(), class_3417.field_15175, class_3419.field_15254, 1.0f, 1.2f);
        }
    }
}
