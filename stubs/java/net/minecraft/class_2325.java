// Stand-in for the game's dropper block: a container of 9 slots.
package net.minecraft;

public class class_2325 extends class_2248 {
    public class_2325() {
        super(false, 9);
    }
}
