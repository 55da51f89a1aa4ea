// Stand-in for the game's falling block: it falls and, on landing, becomes its block again.
package net.minecraft;

public class class_1540 extends class_1297 {
    private BlockState state = class_2246.field_10102.method_9564();

    public class_1540(class_1299<? extends class_1540> type, class_1937 world) {
        super(type, world);
    }

    /** Takes the block at the position out of the world and lets it fall from the block's centre. */
    public static class_1540 method_40005(class_1937 world, class_2338 pos, BlockState state) {
        class_1540 entity = new class_1540(class_1299.FALLING_BLOCK, world);
        entity.state = state;
        entity.method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        world.method_8501(pos, class_2246.AIR.method_9564());
        world.method_8649(entity);
        return entity;
    }

    /**
     * Empty here, so landing never hurts entities, unlike the game.
     */
    public void method_6965(float fallHurtAmount, int fallHurtMax) {
    }

    @Override
    public void method_5773() {
        super.method_5773();
        fall(0.04);
        if (field_6012 > 600) {
            method_31472();
        } else if (method_24828()) {
            class_2338 pos = method_24515();
            if (method_73183().method_8320(pos).method_45474()) {
                method_73183().method_8501(pos, state);
            }
            method_31472();
        }
    }

    @Override
    public String describe() {
        return super.describe() + " block " + state;
    }
}
