// Stand-in for the game's dispenser block: a container of 9 slots.
package net.minecraft;

public class class_2315 extends class_2248 {
    public class_2315() {
        super(false, 9);
    }
}
