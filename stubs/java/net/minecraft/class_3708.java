// Stand-in for the game's barrel block: a container of 27 slots.
package net.minecraft;

public class class_3708 extends class_2248 {
    public class_3708() {
        super(false, 27);
    }
}
