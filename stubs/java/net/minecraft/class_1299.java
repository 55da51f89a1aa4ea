// Stand-in for the game's entity type: a factory, dimensions and a registered id.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1538> field_6112 = register("lightning_bolt", class_1538::new, 0, 0);
    public static final class_1299<class_1493> field_6055 = register("wolf", class_1493::new, 0.6F, 0.85F);
    public static final class_1299<class_10730> field_6085 = register("cow", class_10730::new, 0.9F, 1.4F);
    public static final class_1299<class_8113.class_8122> field_42456 = register("item_display", class_8113.class_8122::new, 0, 0);
    public static final class_1299<class_1690> field_54410 = register("oak_boat", class_1690::new, 1.375F, 0.5625F);
    public static final class_1299<class_1690> field_54416 = register("spruce_boat", class_1690::new, 1.375F, 0.5625F);
    public static final class_1299<class_1690> field_54420 = register("birch_boat", class_1690::new, 1.375F, 0.5625F);
    public static final class_1299<class_1690> field_54406 = register("jungle_boat", class_1690::new, 1.375F, 0.5625F);
    public static final class_1299<class_1542> ITEM = register("item", class_1542::new, 0.25F, 0.25F);
    public static final class_1299<class_1540> FALLING_BLOCK = register("falling_block", class_1540::new, 0.98F, 0.98F);
    public static final class_1299<class_1541> TNT = register("tnt", class_1541::new, 0.98F, 0.98F);
    public static final class_1299<class_1667> ARROW = register("arrow", class_1667::new, 0.5F, 0.5F);
    public static final class_1299<class_1685> TRIDENT = register("trident", class_1685::new, 0.5F, 0.5F);
    public static final class_1299<class_1588> ZOMBIE = register("zombie", class_1588::new, 0.6F, 1.95F);
    public static final class_1299<class_1646> VILLAGER = register("villager", class_1646::new, 0.6F, 1.95F);
    public static final class_1299<class_3222> PLAYER = register("player", null, 0.6F, 1.8F);

    private final class_1311 spawnGroup;
    private final Factory<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_1311 spawnGroup, Factory<T> factory, class_4048 dimensions) {
        this.spawnGroup = spawnGroup;
        this.factory = factory;
        this.dimensions = dimensions;
    }

    private static <T extends class_1297> class_1299<T> register(String id, Factory<T> factory, float width, float height) {
        // Every type gets the same spawn group here, whereas the game gives wolves, cows and
        // zombies their own groups.
        return class_2378.register(class_7923.field_41177, id, new class_1299<>(class_1311.field_17715, factory, class_4048.method_18385(width, height)));
    }

    public float width() {
        return dimensions.width();
    }

    public float height() {
        return dimensions.height();
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public class_2561 getName() {
        class_2960 id = class_7923.field_41177.getId(this);
        return class_2561.method_43471("entity." + id.getNamespace() + "." + id.getPath());
    }

    /** Creates the entity on the block's centre, at its floor, and adds it to the world. */
    public T method_47821(class_3218 world, class_2338 pos, class_3730 reason) {
        T entity = create(world);
        entity.method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8649(entity);
        return entity;
    }

    /**
     * Ignores the stack, spawner, alignment and flip and spawns as the shorter overload does; the
     * game applies them.
     */
    public T method_5894(class_3218 world, class_1799 stack, class_1309 spawner, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
        return method_47821(world, pos, reason);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41177.getId(this));
    }

    @FunctionalInterface
    public interface Factory<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
