// Stand-in for the game's blast furnace block: a container of 3 slots.
package net.minecraft;

public class class_3710 extends class_2248 {
    public class_3710() {
        super(false, 3);
    }
}
