// Stand-in for the game's block state (reached by the mod only through blocks and the world).
package net.minecraft;

public final class BlockState {
    private final class_2248 block;

    BlockState(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_45474() {
        return block.replaceable;
    }

    public boolean isSolid() {
        return !block.replaceable;
    }

    /**
     * The game writes Block{id} plus any properties.
     */
    @Override
    public String toString() {
        return class_7923.BLOCK.getId(block).toString();
    }
}
