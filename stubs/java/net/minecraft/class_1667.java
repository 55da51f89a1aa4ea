// Stand-in for the game's arrow.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1299<? extends class_1667> type, class_1937 world) {
        super(type, world, new class_1799(class_1802.field_8107));
    }

    /** The arrow's own tick, which the game declares and mixins hook. */
    @Override
    public void method_5773() {
        super.method_5773();
    }
}
