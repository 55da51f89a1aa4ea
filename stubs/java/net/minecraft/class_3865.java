// Stand-in for the game's furnace block: a container of 3 slots.
package net.minecraft;

public class class_3865 extends class_2248 {
    public class_3865() {
        super(false, 3);
    }
}
