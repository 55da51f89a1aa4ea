// Stand-in for the game's chest block: a container of 27 slots.
package net.minecraft;

public class class_2281 extends class_2248 {
    public class_2281() {
        super(false, 27);
    }
}
