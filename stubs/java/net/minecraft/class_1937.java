// Stand-in for the game's world: one flat world of stone below y = 64, its entities, and what happens in it, printed a line each.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
    public static final long WORLD_SEED = 20240611L;
    private static final int GROUND_Y = 64;
    private static final int BOTTOM_Y = -64;
    private final Map<class_2338, BlockState> blocks = new HashMap<>();
    private final Map<class_2338, BlockEntity> blockEntities = new HashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();
    private final class_5819 random = new class_5819(WORLD_SEED);
    private final class_5455 registries;
    private final DamageSources damageSources = new DamageSources();

    protected class_1937(class_5455 registries) {
        this.registries = registries;
    }

    public boolean method_8608() {
        return false;
    }

    public class_5455 method_30349() {
        return registries;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    public class_5819 method_8409() {
        return random;
    }

    public BlockState method_8320(class_2338 pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return (pos.method_10264() < GROUND_Y && pos.method_10264() >= BOTTOM_Y ? class_2246.field_10340 : class_2246.AIR).method_9564();
    }

    /**
     * Any height is stored and no neighbour is told, unlike the game, which refuses positions
     * outside the build height and updates neighbours.
     */
    public boolean method_8501(class_2338 pos, BlockState state) {
        if (method_8320(pos) == state) {
            return false;
        }
        class_2338 key = new class_2338(pos.method_10263(), pos.method_10264(), pos.method_10260());
        blocks.put(key, state);
        blockEntities.remove(key);
        BlockEntity blockEntity = state.method_26204().createBlockEntity();
        if (blockEntity != null) {
            blockEntities.put(key, blockEntity);
        }
        System.out.println("block " + key + " set to " + state);
        return true;
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26204() == class_2246.AIR;
    }

    public BlockEntity method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Breaks the block there; air breaks nothing. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        // The drop flag is ignored: nothing drops and no break effect plays, unlike the game,
        // which drops the block's loot when the flag is set.
        return !method_22347(pos) && method_8501(pos, class_2246.AIR.method_9564());
    }

    public int method_31607() {
        return BOTTOM_Y;
    }

    /** The height just above the column's highest solid block, or the bottom if it has none. */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        // The heightmap type is ignored and any solid block counts, unlike the game, where each
        // heightmap type counts its own kinds of block.
        for (int y = 319; y >= BOTTOM_Y; y--) {
            if (method_8320(new class_2338(x, y, z)).isSolid()) {
                return y + 1;
            }
        }
        return BOTTOM_Y;
    }

    public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(type, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    /** Steps along the segment and reports the first solid block, with the face the segment entered through, or a miss. */
    public class_239 raycastBlock(class_243 from, class_243 to) {
        class_243 step = to.method_1020(from);
        int steps = Math.max(1, (int) Math.ceil(step.method_1033() / 0.05));
        class_2338 previous = class_2338.method_49637(from.field_1352, from.field_1351, from.field_1350);
        for (int i = 0; i <= steps; i++) {
            class_243 point = from.method_1019(step.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (method_8320(pos).isSolid()) {
                return new class_3965(point, face(previous, pos), pos);
            }
            previous = pos;
        }
        return new class_239(to) {
            @Override
            public class_240 method_17783() {
                return class_240.field_1333;
            }
        };
    }

    private static Direction face(class_2338 from, class_2338 hit) {
        int dx = hit.method_10263() - from.method_10263(), dy = hit.method_10264() - from.method_10264(), dz = hit.method_10260() - from.method_10260();
        if (dy != 0) {
            return dy < 0 ? Direction.UP : Direction.DOWN;
        }
        if (dx != 0) {
            return dx < 0 ? Direction.EAST : Direction.WEST;
        }
        return dz < 0 ? Direction.SOUTH : Direction.NORTH;
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("spawned #" + entity.getId() + " " + entity.method_5864() + " at " + entity.position());
        return true;
    }

    void onRemoved(class_1297 entity) {
        entities.remove(entity);
        System.out.println("removed #" + entity.getId() + " " + entity.method_5864());
    }

    public class_1297 getEntityById(int id) {
        for (class_1297 entity : entities) {
            if (entity.getId() == id && !entity.method_31481()) {
                return entity;
            }
        }
        return null;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, entity -> entity != except);
    }

    /**
     * Only prints: no block breaks, no entity is hurt and no fire is lit, unlike the game's
     * explosion.
     */
    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
        System.out.println("explosion at " + new class_243(x, y, z) + " power " + power + " fire " + createFire);
    }

    public void method_43128(class_1657 except, double x, double y, double z, SoundEvent sound, class_3419 category, float volume, float pitch) {
        System.out.println("sound " + sound.id() + " at " + new class_243(x, y, z));
    }

    public void method_8396(class_1657 except, class_2338 pos, SoundEvent sound, class_3419 category, float volume, float pitch) {
        class_243 center = class_243.method_24953(pos);
        method_43128(except, center.field_1352, center.field_1351, center.field_1350, sound, category, volume, pitch);
    }

    public enum class_7867 {
        field_40891
    }
}
