/*
 * At the end of every server tick, gives each online player whose main-hand item has a positive
 * deficiency level a 100-tick status effect, renewed every tick while the item is held.
 */
package briledex.event;

import briledex.registry.ModEnchantments;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;

public final class DeficiencyHandler {
    private DeficiencyHandler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            server.method_3760().method_14571().forEach(player -> {
                class_1799 tool = player.method_6047();
                int deficiencyLevel = CustomEnchantLevelUtil.getLevel(tool, server.method_30611(), ModEnchantments.DEFICIENCY);
                
                if (deficiencyLevel > 0) {
                    // The amplifier is the level minus one, capped at 3: level 1 gives 0, and
                    // level 6 gives 3.
                    int amplifier = Math.min(deficiencyLevel - 1, 3);
                    player.method_6092(new class_1293(class_1294.field_5901, 100, amplifier, false, false));
                }
            });
        });
    }
}
