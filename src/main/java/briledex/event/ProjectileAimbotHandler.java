/*
 * Steers in-flight projectiles toward the nearest hostile within RANGE each time tickWorld runs
 * over a world. The aimbot level travels on the projectile as a string tag built from
 * GunUseHandler.AIMBOT_TAG_PREFIX plus the level. While that tag is missing and the projectile is
 * young, the level is looked up from the projectile's own stack, or else from the owning player's
 * held items, and is then written as a tag so later ticks only parse it. Levels 1, 2 and 3 range
 * from a gentle nudge within 8 blocks to aiming straight at the target.
 */
package briledex.event;

import java.util.Comparator;

import briledex.entity.BouncingAnvilEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1685;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public final class ProjectileAimbotHandler {
    private static final double RANGE = 48.0;

    private ProjectileAimbotHandler() {
    }

    public static void tickWorld(class_3218 world) {
        for (class_1297 entity : world.method_27909()) {
            // An entity is skipped unless it is one of the three listed kinds and is also a
            // class_1676, which binds it as projectile.
            if (!(entity instanceof class_1667) && !(entity instanceof class_1685) && !(entity instanceof BouncingAnvilEntity) || !(entity instanceof class_1676 projectile)) {
                continue;
            }

            int taggedLevel = readTaggedAimbotLevel(entity);

            // Only derive the level from the owner during the first few ticks, then keep it as a tag.
            if (taggedLevel <= 0 && entity.field_6012 <= 5) {
                int ownerLevel = getAimbotFromOwner(world, projectile);
                if (ownerLevel > 0) {
                    entity.method_5780(GunUseHandler.AIMBOT_TAG_PREFIX + ownerLevel);
                    taggedLevel = ownerLevel;
                }
            }

            if (taggedLevel > 0) {
                steerTowardNearestHostile(world, projectile, taggedLevel);
            }
        }
    }

    private static int readTaggedAimbotLevel(class_1297 entity) {
        for (String tag : entity.method_5752()) {
            if (tag.startsWith(GunUseHandler.AIMBOT_TAG_PREFIX)) {
                try {
                    // Tag "prefix7" parses to 3 and "prefix0" to 1; a suffix that is not a number
                    // is skipped and the loop goes on to the next tag.
                    int level = Integer.parseInt(tag.substring(GunUseHandler.AIMBOT_TAG_PREFIX.length()));
                    return Math.max(1, Math.min(3, level));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return 0;
    }

    /**
     * Sources are tried in order, and the first positive level wins: the trident's stack, then a
     * class_1665 projectile's stack, then the larger of the owning player's main-hand and off-hand
     * levels. Any other owner gives 0.
     */
    private static int getAimbotFromOwner(class_3218 world, class_1676 projectile) {
        if (projectile instanceof class_1685 trident) {
            int fromTrident = ModuleTagUtil.getAimbotLevel(trident.method_54759(), world.method_30349());
            if (fromTrident > 0) {
                return fromTrident;
            }
        }

        if (projectile instanceof class_1665 persistent) {
            int fromProjectileStack = ModuleTagUtil.getAimbotLevel(persistent.method_54759(), world.method_30349());
            if (fromProjectileStack > 0) {
                return fromProjectileStack;
            }
        }

        class_1297 owner = projectile.method_24921();
        if (owner instanceof class_1657 player) {
            int mainHand = ModuleTagUtil.getAimbotLevel(player.method_6047(), world.method_30349());
            int offHand = ModuleTagUtil.getAimbotLevel(player.method_6079(), world.method_30349());
            return Math.max(mainHand, offHand);
        }

        return 0;
    }

    private static void steerTowardNearestHostile(class_3218 world, class_1676 projectile, int level) {
        class_243 currentPos = projectile.method_5829().method_1005();
        // The search box is a cube reaching 48 blocks along each axis from the projectile's
        // center, so its corners are farther than 48 blocks away. Among the matches, the one with
        // the smallest distance to currentPos is chosen.
        class_1588 target = world.method_8390(class_1588.class, new class_238(currentPos, currentPos).method_1014(RANGE), class_1309::method_5805)
            .stream()
            .min(Comparator.comparingDouble(hostile -> hostile.method_5707(currentPos)))
            .orElse(null);

        if (target == null) {
            return;
        }

        class_243 targetPos = target.method_5829().method_1005();
        class_243 toTarget = targetPos.method_1020(currentPos);
        // A squared length below 0.0001, about 0.01 blocks, would make normalizing unstable, so a
        // projectile already at the target's center is left alone.
        if (toTarget.method_1027() < 0.0001) {
            return;
        }

        class_243 currentVelocity = projectile.method_18798();
        // Speed is floored at 0.9, so a projectile slowed to 0.5 per tick is relaunched at 0.9.
        double speed = Math.max(0.9, currentVelocity.method_1033());
        class_243 aimedDir = toTarget.method_1029();
        class_243 nextVelocity;

        if (level == 1) {
            // Slight aim steering only.
            if (toTarget.method_1033() > 8.0) {
                return;
            }
            // The unit direction is weighted 0.12 against the raw velocity, then the result is
            // rescaled to speed. Velocity (1,0,0) toward a target along +z becomes the direction
            // of (1,0,0.12), a turn of about 7 degrees per tick.
            nextVelocity = currentVelocity.method_1019(aimedDir.method_1021(0.12)).method_1029().method_1021(speed);
        } else if (level == 2) {
            // Strong curve toward target.
            class_243 blended = currentVelocity.method_1021(0.35).method_1019(aimedDir.method_1021(0.65));
            // The raw velocity is not normalized before blending, so faster projectiles keep more
            // of their heading. At speed 2, the old heading has weight 0.7 and the target
            // direction 0.65.
            nextVelocity = blended.method_1029().method_1021(speed);
        } else {
            // Near-perfect homing.
            nextVelocity = aimedDir.method_1021(Math.max(speed, 2.8));
        }

        // Only the velocity changes here. Position follows from the projectile's own movement, and
        // steering repeats on every tickWorld call.
        projectile.method_18799(nextVelocity);
    }
}
