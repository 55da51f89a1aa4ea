// Stand-in for the game's thrown trident.
package net.minecraft;

public class class_1685 extends class_1665 {
    public class_1685(class_1299<? extends class_1685> type, class_1937 world) {
        super(type, world, new class_1799(class_1802.TRIDENT));
    }
}
