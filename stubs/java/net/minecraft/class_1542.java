// Stand-in for the game's dropped item: a stack that falls and lies on the ground until it despawns after 6000 ticks.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_23327(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() {
        return stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        fall(0.04);
        if (field_6012 >= 6000) {
            method_31472();
        }
    }

    @Override
    public String describe() {
        return super.describe() + " stack " + stack;
    }
}
