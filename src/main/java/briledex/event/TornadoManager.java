/*
 * Keeps a static list of running tornadoes. Each one is created by add with size, strength and
 * particle density scaled from efLevel and Detail, and is advanced by tickAll until its tick
 * budget runs out and it is removed. On each tick a tornado drifts its base along the surface,
 * draws a tapering particle funnel with a wider cap, pushes nearby entities in a swirl with lift
 * and a slight pull inward, strikes lightning on a random cooldown and renews thunder every 100
 * ticks. Falling-block debris from every tornado shares one list capped at MAX_DEBRIS, and that
 * list is pruned at the start of each tickAll.
 */
package briledex.event;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1538;
import net.minecraft.class_1540;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * Simple tornado manager.
 * - HIGH: most visually impressive (dense particles, longest duration)
 * - MID: balanced, fewer particles
 * - LOW: light, particles less frequent
 */
public final class TornadoManager {
    private static final List<TornadoInstance> ACTIVE = new ArrayList<>();

    // Cap for tracked falling-block debris to avoid runaway entity counts
    private static final List<class_1540> DEBRIS = new ArrayList<>();
    private static final int MAX_DEBRIS = 120;

    private TornadoManager() {
    }

    public enum Detail { HIGH, MID, LOW }

    /**
     * Example for efLevel 2 at MID: radius 6.2, height 21.4, lift 0.2, swirl 0.55, visualMult 1.5
     * and debrisRate 0.07. From efLevel 3 up, debrisRate is capped at 0.08.
     */
    public static void add(class_3218 world, class_2338 origin, int efLevel, Detail detail) {
        int baseDuration = switch (detail) {
            case HIGH -> 20 * 45;   // 45s
            case MID -> 20 * 30;    // 30s
            case LOW -> 20 * 20;    // 20s
        };

        // Scale parameters with ef
        double radius = 2.8 + (efLevel * 1.7);
        double height = 15.0 + (efLevel * 3.2);
        double lift = 0.10 + (efLevel * 0.05);
        double swirl = 0.35 + (efLevel * 0.10);
        double visualMult = (detail == Detail.HIGH ? 1.6 : (detail == Detail.MID ? 1.0 : 0.6)) * (1.0 + efLevel * 0.25);
        double debrisRate = Math.min(0.04 + efLevel * 0.015, 0.08);

        ACTIVE.add(new TornadoInstance(world, origin, baseDuration, radius, height, lift, swirl, visualMult, debrisRate));
    }

    public static void tickAll() {
        // Debris that has landed or gone no longer counts toward the cap.
        DEBRIS.removeIf(class_1297::method_31481);
        Iterator<TornadoInstance> it = ACTIVE.iterator();
        while (it.hasNext()) {
            TornadoInstance tornado = it.next();
            // tick returns true once its countdown is spent, and the iterator removes it without
            // disturbing the loop.
            if (tornado.tick()) {
                it.remove();
            }
        }
    }

    private static final class TornadoInstance {
        private final class_3218 world;
        private class_2338 base; // ground position of the funnel
        private final double radius;
        private final double height;
        private final double liftStrength;
        private final double swirlStrength;
        private final double visualMult;
        private final double debrisRate;
        /**
         * Besides counting the lifetime down, this also sets the funnel's spin angle and when
         * weather is renewed.
         */
        private int ticksRemaining;
        private int lightningCooldown = 0;
        private class_243 drift; // slow horizontal drift

        private TornadoInstance(class_3218 world, class_2338 base, int durationTicks, double radius, double height,
                                double liftStrength, double swirlStrength, double visualMult, double debrisRate) {
            this.world = world;
            this.base = base;
            this.ticksRemaining = durationTicks;
            this.radius = radius;
            this.height = height;
            this.liftStrength = liftStrength;
            this.swirlStrength = swirlStrength;
            this.visualMult = visualMult;
            this.debrisRate = debrisRate;
            // The drift starts as a small random offset and is then added to a little on each
            // tick, so the path wanders smoothly instead of jumping.
            this.drift = new class_243(world.method_8409().method_43059() * 0.01, 0, world.method_8409().method_43059() * 0.01);
        }

        boolean tick() {
            // Decrementing first means a 900-tick duration gives 899 active ticks.
            if (--ticksRemaining <= 0) return true;

            // Move the center slightly with a smooth random walk
            drift = drift.method_1031(world.method_8409().method_43059() * 0.002, 0, world.method_8409().method_43059() * 0.002);
            class_2338.class_2339 mutable = base.method_25503();
            // Drift stays near 0.01, so rounding gives 0 until one axis reaches 0.5. From then on,
            // base moves one block on that axis on every tick while the drift stays past 0.5.
            mutable.method_10100((int) Math.round(drift.field_1352), 0, (int) Math.round(drift.field_1350));
            // The moved position is snapped to the surface height from the heightmap, so the base
            // follows the terrain up and down.
            base = world.method_8598(class_2902.class_2903.field_13202, mutable);

            spawnParticles();
            pullEntities();

            // occasional lightning strike
            if (lightningCooldown-- <= 0) {
                lightningCooldown = 40 + world.method_8409().method_43048(60); // 2-5s
                class_1538 lightning = class_1299.field_6112.method_47821(
                    world,
                    class_2338.method_49637(base.method_10263(), base.method_10264(), base.method_10260()),
                    class_3730.field_16461
                );
                // A null result skips both the repositioning and the thunder sound.
                if (lightning != null) {
                    lightning.method_24203(base.method_10263() + 0.5, base.method_10264(), base.method_10260() + 0.5);
                    world.method_8396(null, base, class_3417.field_14865, class_3419.field_15252, 6.0f, 0.9f);
                }
            }

            // Periodically force thunder/rain
            maybeSetWeather();
            return false;
        }

        private void spawnParticles() {
            // The floor of 24 overrides LOW: 32 times 0.6 is 19.2, which becomes 24, while HIGH at
            // efLevel 0 gives 51.
            int columns = (int) Math.max(24, 32 * visualMult);
            for (int i = 0; i < columns; i++) {
                double level = world.method_8409().method_43058() * height;
                // The spin is derived from ticksRemaining, so the pattern turns 0.08 radians on
                // each tick.
                double angle = (Math.PI * 2) * i / columns + ticksRemaining * 0.08;
                // The ring narrows with height, never below 1.2. With radius 6.2 and height 21.4,
                // a point at level 10.7 gets r = 6.2 × (1 − 10.7/22.4) ≈ 3.24.
                double r = Math.max(1.2, radius * (1.0 - (level / (height + 1.0))));
                double x = base.method_10263() + 0.5 + Math.cos(angle) * r;
                double z = base.method_10260() + 0.5 + Math.sin(angle) * r;
                double y = base.method_10264() + level;

                // Main cloud of particles
                int cloudCount = (int) (16 * visualMult);
                int smokeCount = (int) (10 * visualMult);
                int dustCount = (int) (8 * visualMult);
                world.method_65096(class_2398.field_11204, x, y, z, cloudCount, 0.7, 0.7, 0.7, 0.03);
                world.method_65096(class_2398.field_11237, x, y, z, smokeCount, 0.5, 0.5, 0.5, 0.0);
                world.method_65096(new class_2388(class_2398.field_11217, class_2246.field_10446.method_9564()),
                    x, y, z, dustCount, 0.4, 0.4, 0.4, 0.0);

                // Occasionally spawn a very low count falling blocks for debris
                // Only a point in the air is taken, so no block of the world is lifted out.
                class_2338 debrisPos = class_2338.method_49637(x, y, z);
                // The cap is checked first and counts debris from all tornadoes together, so one
                // strong tornado can use up the whole budget.
                if (DEBRIS.size() < MAX_DEBRIS && world.method_8409().method_43057() < debrisRate && world.method_22347(debrisPos)) {
                    class_1540 falling = class_1540.method_40005(world, debrisPos, class_2246.field_10446.method_9564());
                    if (falling != null) {
                        falling.method_5875(true);
                        falling.method_6965(0.0F, 0);
                        // tangential swirl velocity plus upward lift
                        double swirlX = -Math.sin(angle) * 0.8;
                        double swirlZ = Math.cos(angle) * 0.8;
                        falling.method_18800(swirlX, 0.2 + liftStrength, swirlZ);
                        DEBRIS.add(falling);
                    }
                }
            }

            // cone top effect
            double capY = base.method_10264() + height + 2.0;
            // The bound is compared as a double: visualMult 1.5 gives 15 cap bursts and 0.6 gives
            // 6.
            for (int i = 0; i < 10 * visualMult; i++) {
                double spinAngle = world.method_8409().method_43058() * Math.PI * 2;
                double r = radius * 1.8;
                double x = base.method_10263() + 0.5 + Math.cos(spinAngle) * r;
                double z = base.method_10260() + 0.5 + Math.sin(spinAngle) * r;
                world.method_65096(class_2398.field_11204, x, capY, z, 6, 1.0, 0.3, 1.0, 0.02);
            }
        }

        private void pullEntities() {
            // The box grows by radius horizontally and by height both above and below base, so
            // entities below the funnel are caught too.
            class_238 box = new class_238(base).method_1009(radius, height, radius);
            for (class_1297 entity : world.method_8335(null, box)) {
                if (entity.method_7325() || entity.method_31481()) continue;
                class_243 vec = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321()).method_1020(class_243.method_24953(base));
                // The floor of 0.1 keeps the division finite for an entity standing on the axis.
                double horizontalDist = Math.max(0.1, Math.sqrt(vec.field_1352 * vec.field_1352 + vec.field_1350 * vec.field_1350));

                // Apply swirl + lift + soft suction toward central gap
                double swirlX = (-vec.field_1350 / horizontalDist) * swirlStrength;
                double swirlZ = (vec.field_1352 / horizontalDist) * swirlStrength;
                double pullX = (-vec.field_1352 / horizontalDist) * 0.08;
                double pullZ = (-vec.field_1350 / horizontalDist) * 0.08;
                // Lift is doubled at base level and falls to liftStrength at or above height.
                // Below base it exceeds double: with vec.y −2 and height 20, the factor is 1 +
                // 22/20 = 2.1.
                double lift = liftStrength * (1.0 + (height - Math.min(height, vec.field_1351)) / height);

                // The push is added to the existing velocity on every tick, so it builds up while
                // the entity stays inside the box.
                entity.method_5762(pullX + swirlX, lift, pullZ + swirlZ);
                entity.field_64356 = true;
            }
        }

        private void maybeSetWeather() {
            // The weather is set only when ticksRemaining is a multiple of 100, so a 900-tick
            // tornado first sets it at 800, about 100 ticks in. Each set lasts at least 200 ticks,
            // longer than the gap between renewals.
            if (ticksRemaining % 100 == 0) {
                int thunderTicks = Math.max(ticksRemaining, 20 * 10);
                this.world.method_27910(0, thunderTicks, true, true);
            }
        }
    }
}
