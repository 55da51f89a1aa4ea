// Stand-in for the game's trapped chest block: a container of 27 slots.
package net.minecraft;

public class class_2531 extends class_2248 {
    public class_2531() {
        super(false, 27);
    }
}
