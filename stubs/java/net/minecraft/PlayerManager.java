// Stand-in for the game's player list (reached by the mod only through the server).
package net.minecraft;

import java.util.List;

public record PlayerManager(class_3218 world) {
    /**
     * Only this world's players; the game lists every world's.
     */
    public List<class_3222> method_14571() {
        return world.method_18456();
    }
}
