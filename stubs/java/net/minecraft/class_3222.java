// Stand-in for the game's server-side player. It moves on its client, which hears of a velocity set on the server only when that is marked as modified.
package net.minecraft;

public class class_3222 extends class_1657 {
    private class_243 clientVelocity = class_243.ZERO;

    public class_3222(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    @Override
    public void method_5773() {
        if (!field_64356) {
            method_18799(clientVelocity);
        }
        field_64356 = false;
        super.method_5773();
        clientVelocity = method_18798();
    }
}
