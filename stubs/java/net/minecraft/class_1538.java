// Stand-in for the game's lightning bolt: it strikes, thunders and is gone after a few ticks.
package net.minecraft;

public class class_1538 extends class_1297 {
    public class_1538(class_1299<? extends class_1538> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (field_6012 > 2) {
            method_31472();
        }
    }
}
