// Stand-in for the game's hopper block: a container of 5 slots.
package net.minecraft;

public class class_2377 extends class_2248 {
    public class_2377() {
        super(false, 5);
    }
}
