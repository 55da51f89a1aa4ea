// Stand-in for the game's creative tab type, named only through the tab keys.
package net.minecraft;

public final class ItemGroup {
    private ItemGroup() {
    }
}
