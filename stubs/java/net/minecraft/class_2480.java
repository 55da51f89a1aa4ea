// Stand-in for the game's shulker box block: a container of 27 slots.
package net.minecraft;

public class class_2480 extends class_2248 {
    public class_2480() {
        super(false, 27);
    }
}
