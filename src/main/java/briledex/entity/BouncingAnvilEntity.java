/*
 * Runs a projectile that casts a ray along its motion on each tick and reacts to what the ray
 * finds. A block hit mirrors the velocity across the struck face's normal and scales it by
 * ELASTICITY. An entity hit makes an explosion at the projectile's position and removes it. With
 * no hit, gravity is added and the projectile is moved. Once its age passes MAX_AGE it is removed,
 * and the aimbot level is written to and read from saved data under "aimbot_level".
 */
package briledex.entity;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1675;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2945;
import net.minecraft.class_3856;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

/**
 * Projectile anvil entity that bounces off blocks using physics-based reflection.
 */
public class BouncingAnvilEntity extends class_1676 implements class_3856 {
    /**
     * Reflection across a unit normal keeps the speed, so only this factor slows a bounce: a speed
     * of 2.8 leaves 2.772 after one bounce.
     */
    private static final float ELASTICITY = 0.99f;  // Velocity preserved on bounce (0-1 range)
    /**
     * Age is compared with >, so removal happens on the first tick the age reaches 201.
     */
    private static final int MAX_AGE = 200;
    /**
     * Stays 0 when setAimbotLevel is never called and when saved data lacks the key.
     */
    private int aimbotLevel = 0;

    public BouncingAnvilEntity(class_1299<? extends BouncingAnvilEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public void setAimbotLevel(int level) {
        this.aimbotLevel = level;
    }

    public int getAimbotLevel() {
        return this.aimbotLevel;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Runs only where method_8608 is false, the same guard GunUseHandler uses before spawning;
        // returning skips the hit test and movement for this tick.
        if (!this.method_73183().method_8608() && this.field_6012 > MAX_AGE) {
            this.method_31472();
            return;
        }

        // Ray-cast collision detection using entity's interaction validator
        class_239 hit = class_1675.method_49997(this, candidate -> this.method_26958(candidate));

        // A miss falls through to the gravity step with the velocity unchanged.
        if (hit.method_17783() == class_239.class_240.field_1332) {
            // Reflect velocity off collision surface
            class_3965 blockHit = (class_3965) hit;
            // A face direction gives a unit axis vector, for example (0, 1, 0) for the top face of
            // a block.
            class_243 normal = class_243.method_24954(blockHit.method_17780().method_62675());
            class_243 velocity = this.method_18798();

            // Reflection formula: v' = v - 2(v·n)n
            class_243 reflected = reflect(velocity, normal);

            // Example: moving at (0.5, -1, 0) onto a top face with normal (0, 1, 0), dot is -1,
            // the reflection is (0.5, 1, 0), and scaling gives (0.495, 0.99, 0).
            this.method_18799(reflected.method_1021(ELASTICITY));
        } else if (hit instanceof class_3966 entityHit) {
            // Entity hit - explode
            if (!this.method_73183().method_8608()) {
                this.method_73183().method_8537(
                    this,
                    this.method_23317(), this.method_23318(), this.method_23321(),
                    6.0f,
                    true,
                    class_1937.class_7867.field_40891
                );
                this.method_31472();
            }
            // Returning here skips gravity and movement after an entity hit, including on the side
            // where the explosion branch does not run.
            return;
        }

        // Apply gravity after bounce calculation
        class_243 gravityVelocity = this.method_18798().method_1031(0, -0.05, 0);
        this.method_18799(gravityVelocity);
        // The move uses the velocity that already includes gravity, so the stored velocity and the
        // distance moved agree.
        this.method_5784(class_1313.field_6308, gravityVelocity);
    }

    /**
     * Requires normal to be unit length; any other length scales the mirrored part wrongly.
     */
    private class_243 reflect(class_243 velocity, class_243 normal) {
        double dot = velocity.method_1026(normal);
        return velocity.method_1020(normal.method_1021(2 * dot));
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Do nothing - handled in tick()
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // Do nothing - handled in tick()
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    @Override
    protected void method_5749(class_11368 nbt) {
        // A missing key reads as 0, so saved data written without the level loads with no aimbot
        // level.
        this.aimbotLevel = nbt.method_71424("aimbot_level", 0);
    }

    @Override
    protected void method_5652(class_11372 nbt) {
        nbt.method_71465("aimbot_level", this.aimbotLevel);
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(class_1802.field_8782);
    }
}
