// Stand-in for the game's container block entity: a block's inventory.
package net.minecraft;

public class ContainerBlockEntity extends BlockEntity implements class_1263 {
    private final SimpleInventory slots;

    /**
     * The game's block entities also take a type, position and state.
     */
    public ContainerBlockEntity(int size) {
        slots = new SimpleInventory(size);
    }

    @Override
    public int method_5439() {
        return slots.method_5439();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots.method_5438(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        slots.method_5447(slot, stack);
    }
}
