// Stand-in for the game's arrow-like projectile: it flies with gravity until it hits something, and carries its item.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    private final class_1799 stack;
    private boolean inGround;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1799 stack) {
        super(type, world);
        this.stack = stack;
    }

    public class_1799 method_54759() {
        return stack;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (inGround) {
            return;
        }
        class_239 hit = class_1675.method_49997(this, this::method_26958);
        if (hit.method_17783() != class_239.class_240.field_1333) {
            method_7488(hit);
            return;
        }
        fall(0.05);
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (hit instanceof class_3965) {
            inGround = true;
            method_18799(class_243.ZERO);
        }
    }

    @Override
    protected void method_7454(class_3966 hit) {
        if (hit.method_17782() instanceof class_1309 target) {
            // Speed times 2, rounded up, with no critical bonus; a speed of 1.2 gives 3.
            int damage = (int) Math.ceil(2.0 * method_18798().method_1033());
            target.method_64397((class_3218) method_73183(), new class_1282("arrow", this, method_24921()), damage);
        }
        method_31472();
    }
}
