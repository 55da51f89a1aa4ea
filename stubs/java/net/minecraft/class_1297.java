// Stand-in for the game's entity: position, velocity, look, tags, name, riding, and the plain movement of the stand-in world.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class class_1297 {
    private static int nextId = 1;
    public int field_6012;
    public int field_6008;
    public boolean field_64356;
    private final int id = nextId++;
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private class_243 velocity = class_243.ZERO;
    protected float yaw, pitch;
    private boolean onGround, noGravity, removed, customNameVisible;
    private final Set<String> tags = new LinkedHashSet<>();
    private class_2561 customName;
    private class_1297 vehicle;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public int getId() {
        return id;
    }

    /**
     * Only counts the age and carries a rider to its vehicle; the game's tick also runs the rest
     * of an entity's per-tick work.
     */
    public void method_5773() {
        field_6012++;
        if (vehicle != null) {
            method_23327(vehicle.x, vehicle.y, vehicle.z);
        }
    }

    /** The plain motion of the stand-in world: gravity unless switched off, a move that stops on solid blocks, then drag and ground friction. */
    protected void fall(double gravity) {
        if (vehicle != null) {
            return;
        }
        if (!noGravity) {
            method_18800(velocity.field_1352, velocity.field_1351 - gravity, velocity.field_1350);
        }
        method_5784(class_1313.field_6308, velocity);
        double friction = onGround ? 0.6 * 0.98 : 0.98;
        method_18800(velocity.field_1352 * friction, velocity.field_1351 * 0.98, velocity.field_1350 * friction);
    }

    /**
     * Tests solid blocks only along the entity's own column and two points, with no bounding box,
     * and ignores the movement type; the game collides the whole box.
     */
    public void method_5784(class_1313 type, class_243 movement) {
        double nx = x + movement.field_1352, ny = y + movement.field_1351, nz = z + movement.field_1350;
        double vx = velocity.field_1352, vy = velocity.field_1351, vz = velocity.field_1350;
        onGround = false;
        for (int by = (int) Math.floor(y); movement.field_1351 < 0 && by >= Math.floor(ny); by--) {
            if (solidAt(x, by, z)) {
                ny = by + 1;
                vy = 0;
                onGround = true;
                break;
            }
        }
        if (movement.field_1351 > 0 && solidAt(x, ny, z)) {
            ny = y;
            vy = 0;
        }
        if (solidAt(nx, ny, z)) {
            nx = x;
            vx = 0;
        }
        if (solidAt(nx, ny, nz)) {
            nz = z;
            vz = 0;
        }
        method_23327(nx, ny, nz);
        method_18800(vx, vy, vz);
    }

    private boolean solidAt(double px, double py, double pz) {
        return world.method_8320(class_2338.method_49637(px, py, pz)).isSolid();
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + type.height() * heightScale;
    }

    /**
     * A fixed 0.85 of the height; the game uses each type's own eye height, such as a player's
     * 1.62 blocks.
     */
    public double method_23320() {
        return method_23323(0.85);
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public class_243 position() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_30634(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_24203(double x, double y, double z) {
        method_23327(x, y, z);
    }

    /**
     * Rebuilt from the type's size on each call, unlike the game, which keeps a stored box.
     */
    public class_238 method_5829() {
        double half = type.width() / 2;
        return new class_238(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
    }

    public void setRotation(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_5720() {
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /**
     * The tick delta is ignored; the game blends the previous and current rotation.
     */
    public class_243 method_5828(float tickDelta) {
        return method_5720();
    }

    /** The first solid block along the look, from the eyes, within the distance. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // Ignores the tick delta and the fluid flag; the game uses both.
        return world.raycastBlock(method_33571(), method_33571().method_1019(method_5720().method_1021(maxDistance)));
    }

    /**
     * Never refuses a tag for being one too many, unlike the game, which caps an entity at 1024.
     */
    public boolean method_5780(String tag) {
        return tags.add(tag);
    }

    public Set<String> method_5752() {
        return tags;
    }

    public void method_31472() {
        if (!removed) {
            removed = true;
            world.onRemoved(this);
            for (class_1297 passenger : world.entities) {
                if (passenger.vehicle == this) {
                    passenger.vehicle = null;
                }
            }
        }
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_31747() {
        return false;
    }

    public boolean method_24828() {
        return onGround;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_2561 method_5477() {
        return customName != null ? customName : type.getName();
    }

    public class_2561 method_5476() {
        return method_5477();
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public void method_5684(boolean visible) {
        this.customNameVisible = visible;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5740() {
        return noGravity;
    }

    /**
     * Always rides and ignores force and the event flag; in the game a ride can be refused, giving
     * false.
     */
    public boolean method_5873(class_1297 vehicle, boolean force, boolean emitEvent) {
        this.vehicle = vehicle;
        method_23327(vehicle.x, vehicle.y, vehicle.z);
        System.out.println("#" + id + " rides #" + vehicle.id);
        return true;
    }

    public boolean method_5765() {
        return vehicle != null;
    }

    public double method_5707(class_243 pos) {
        return position().method_1020(pos).method_1027();
    }

    public double method_5858(class_1297 other) {
        return method_5707(other.position());
    }

    public class_1937 method_73183() {
        return world;
    }

    public class_5455 method_56673() {
        return world.method_30349();
    }

    public DamageSources method_48923() {
        return world.damageSources();
    }

    /** Saves this entity and loads it again as a new entity of its type, as the game does with a chunk; the old one goes. */
    public class_1297 reload() {
        class_11372 view = new class_11372();
        method_5652(view);
        System.out.println("saved #" + id + " " + view);
        class_1297 copy = type.create(world);
        copy.method_23327(x, y, z);
        copy.setRotation(yaw, pitch);
        copy.velocity = velocity;
        copy.noGravity = noGravity;
        copy.customName = customName;
        copy.tags.addAll(tags);
        copy.method_5749(new class_11368(view));
        method_31472();
        world.method_8649(copy);
        return copy;
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected void method_5749(class_11368 view) {
    }

    protected void method_5652(class_11372 view) {
    }

    /** What the console's list shows for this entity. */
    public String describe() {
        StringBuilder out = new StringBuilder("#" + id + " " + type + " at " + position() + " velocity " + velocity);
        if (customName != null) {
            out.append(" named \"").append(customName.getString()).append('"').append(customNameVisible ? " (shown)" : "");
        }
        if (!tags.isEmpty()) {
            out.append(" tags ").append(tags);
        }
        if (vehicle != null) {
            out.append(" riding #").append(vehicle.id);
        }
        return out.toString();
    }
}
