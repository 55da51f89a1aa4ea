// Stand-in for the game's smoker block: a container of 3 slots.
package net.minecraft;

public class class_3716 extends class_2248 {
    public class_3716() {
        super(false, 3);
    }
}
