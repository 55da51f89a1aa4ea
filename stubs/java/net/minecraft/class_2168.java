// Stand-in for the game's command source: the console's player, its world, its permission level and the printed replies.
package net.minecraft;

import java.util.function.Supplier;

public class class_2168 {
    private final class_3222 player;
    private final class_3218 world;
    /** The player is the server's operator, at the highest level, until deopped. */
    private int permissionLevel = 4;

    public class_2168(class_3222 player, class_3218 world) {
        this.player = player;
        this.world = world;
    }

    public class_3222 method_44023() {
        return player;
    }

    public class_3218 method_9225() {
        return world;
    }

    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    public void setPermissionLevel(int level) {
        permissionLevel = level;
    }

    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // broadcastToOps is ignored here; in the game it also tells operators.
        System.out.println(feedback.get().getString());
    }

    public void method_9213(class_2561 error) {
        System.out.println(error.getString());
    }
}
