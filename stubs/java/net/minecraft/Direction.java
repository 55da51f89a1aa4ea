// Stand-in for the game's six block faces (reached by the mod only through a hit result).
package net.minecraft;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final class_2338 vector;

    Direction(int x, int y, int z) {
        this.vector = new class_2338(x, y, z);
    }

    public class_2338 method_62675() {
        return vector;
    }
}
