// Stand-in for the game's crafting result inventory: one slot.
package net.minecraft;

public class class_1731 extends SimpleInventory {
    public class_1731() {
        super(1);
    }
}
