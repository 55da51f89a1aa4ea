// Stand-in for the game's block entity: what a block keeps in the world beside its state.
package net.minecraft;

public abstract class BlockEntity {
}
