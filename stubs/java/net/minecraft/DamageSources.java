// Stand-in for the game's damage source factory (reached by the mod only through an entity).
package net.minecraft;

public final class DamageSources {
    public class_1282 method_48827() {
        return new class_1282("fall", null, null);
    }

    public class_1282 method_48830() {
        return new class_1282("generic", null, null);
    }

    public class_1282 method_48831() {
        return new class_1282("magic", null, null);
    }

    public class_1282 playerAttack(class_1657 player) {
        return new class_1282("player_attack", player, player);
    }
}
