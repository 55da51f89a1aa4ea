// Stand-in for the game's block: its default state, whether it can be replaced, and its inventory size if it holds one.
package net.minecraft;

public class class_2248 {
    final boolean replaceable;
    private final int slots;
    private final BlockState defaultState = new BlockState(this);

    public class_2248(boolean replaceable, int slots) {
        this.replaceable = replaceable;
        this.slots = slots;
    }

    public BlockState method_9564() {
        return defaultState;
    }

    /** The inventory a block of this kind keeps in the world, or null for a block without one. */
    public BlockEntity createBlockEntity() {
        return slots > 0 ? new ContainerBlockEntity(slots) : null;
    }

    public class_2561 method_9518() {
        class_2960 id = class_7923.BLOCK.getId(this);
        return class_2561.method_43471("block." + id.getNamespace() + "." + id.getPath());
    }
}
