/*
 * On every tenth tick of a player's own age, pushes each player in every server world along their
 * look direction if they wear the chest item it checks for and are off the ground. About one push
 * in ten also multiplies the whole velocity by 1.5.
 */
package briledex.event;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ElytraAutoBoostHandler {
    private ElytraAutoBoostHandler() {
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                world.method_18766(p -> true).forEach(player -> {
                    // The modulo uses each player's own tick counter, so different players are
                    // boosted on different server ticks.
                    if (isUsingElytra(player) && player.field_6012 % 10 == 0) {
                        applyAutoBoost(player);
                    }
                });
            }
        });
    }

    private static boolean isUsingElytra(class_1657 player) {
        class_1799 chestplate = player.method_6118(class_1304.field_6174);
        // Only the worn item and being off the ground are checked, so a jump or a fall with the
        // item on counts too.
        return chestplate.method_7909() == class_1802.field_8833 && !player.method_24828();
    }

    private static void applyAutoBoost(class_1657 player) {
        class_243 lookDirection = player.method_5720();
        // Example: looking straight along x adds 0.5 to x velocity on each boost, which happens
        // once every 10 ticks.
        double boostPower = 0.5;
        player.method_18800(
            player.method_18798().field_1352 + lookDirection.field_1352 * boostPower,
            player.method_18798().field_1351 + lookDirection.field_1351 * boostPower,
            player.method_18798().field_1350 + lookDirection.field_1350 * boostPower
        );
        
        // Runs after the look push, so the 1.5 factor also scales the boost that was just added.
        if (Math.random() < 0.1) {
            player.method_18800(
                player.method_18798().field_1352 * 1.5,
                player.method_18798().field_1351 * 1.5,
                player.method_18798().field_1350 * 1.5
            );
        }
        // Marked as modified, so the new velocity is sent to the player's client.
        player.field_64356 = true;
    }
}
