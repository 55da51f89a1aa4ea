/*
 * Runs a timed strike event on the server. onServerTick counts its calls in the static ticks field
 * and, on every 1200th call, gives each world from server.method_3738() its own roll against
 * CHANCE_PER_WORLD. A world that passes asks pickStrikePos for a position near a random player in
 * it. strikeAt then messages that world's players, plays a sound at the spot, and spawns ten bolts
 * in a ring of radius 6 plus one at the center.
 */
package briledex.event;

import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

public final class TornadoSpawner {

    private static final int TICKS_BETWEEN_CHECKS = 1200; // 60 seconds at 20 TPS
    private static final float CHANCE_PER_WORLD = 0.12f;
    private static final int RADIUS = 6;
    /**
     * Shared by every call to onServerTick, so the interval is counted in calls to that method,
     * not per world.
     */
    private static int ticks;

    private TornadoSpawner() {
    }

    public static void onServerTick(MinecraftServer server) {
        ticks++;
        // The first check happens on call 1200, not on the first call.
        if (ticks % TICKS_BETWEEN_CHECKS != 0) {
            return;
        }

        for (class_3218 world : server.method_3738()) {
            class_5819 random = world.method_8409();
            // Each world draws from its own method_8409() random, so one world's roll does not
            // change another's.
            if (random.method_43057() >= CHANCE_PER_WORLD) {
                continue;
            }

            class_2338 center = pickStrikePos(world, random);
            if (center == null) {
                continue;
            }

            strikeAt(world, center);
        }
    }

    private static class_2338 pickStrikePos(class_3218 world, class_5819 random) {
        // With no players there is nothing to anchor on, so the world is skipped for this check.
        if (world.method_18456().isEmpty()) {
            return null;
        }
        class_1657 anchor = world.method_18456().get(random.method_43048(world.method_18456().size()));
        class_2338 anchorPos = anchor.method_24515();
        // The offsets are drawn separately for x and z, relative to the chosen player's block
        // position, so the spot can land on either side of the player on each axis.
        int x = anchorPos.method_10263() + random.method_39332(-64, 64);
        int z = anchorPos.method_10260() + random.method_39332(-64, 64);
        int y = world.method_8624(class_2902.class_2903.field_13202, x, z);
        // A y not above method_31607() gives null, and onServerTick then skips the world until the
        // next check.
        return y > world.method_31607() ? new class_2338(x, y, z) : null;
    }

    private static void spawnBolt(class_3218 world, class_2338 pos) {
        class_1538 bolt = class_1299.field_6112.method_47821(world, pos, class_3730.field_16461);
        // When method_47821 returns null no bolt appears at that point, and the rest of the ring
        // still spawns.
        if (bolt != null) {
            bolt.method_24203(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        }
    }

    public static void strikeAt(class_3218 world, class_2338 center) {
        world.method_18456().forEach(player ->
                player.method_7353(class_2561.method_43470("The sky looks angry near "
                        + center.method_10263() + ", " + center.method_10260() + "!"), false));

        world.method_8396(
            null,
            center,
            class_3417.field_14865,
            class_3419.field_15252,
            8.0f,
            0.8f);

        // Ten points 36 degrees apart, rounded to whole blocks at the center's y: i = 1 gives cos
        // 36° × 6 ≈ 4.85 → 5 and sin 36° × 6 ≈ 3.53 → 4, so the offset is (5, 0, 4).
        for (int i = 0; i < 10; i++) {
            double angle = (2.0 * Math.PI * i) / 10.0;
            int dx = (int) Math.round(Math.cos(angle) * RADIUS);
            int dz = (int) Math.round(Math.sin(angle) * RADIUS);
            spawnBolt(world, center.method_10069(dx, 0, dz));
        }

        // Outer ring first, center last
        spawnBolt(world, center);
    }
}
