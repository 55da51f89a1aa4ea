// Stand-in for the game's primed TNT: it falls while its fuse counts down, then explodes with power 4.
package net.minecraft;

public class class_1541 extends class_1297 {
    private int fuse = 80;

    public class_1541(class_1299<? extends class_1541> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Ignores the igniter; the game keeps it as cause and gives a random push.
     */
    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        this(class_1299.TNT, world);
        method_23327(x, y, z);
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        fall(0.04);
        if (--fuse <= 0) {
            method_31472();
            method_73183().method_8537(this, method_23317(), method_23323(0.0625), method_23321(), 4.0F, false, class_1937.class_7867.field_40891);
        }
    }

    @Override
    public String describe() {
        return super.describe() + " fuse " + fuse;
    }
}
