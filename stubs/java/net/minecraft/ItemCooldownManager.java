// Stand-in for the game's item cooldowns (reached by the mod only through a player).
package net.minecraft;

public final class ItemCooldownManager {
    /**
     * Only prints; the game actually starts the cooldown.
     */
    public void method_62835(class_1799 stack, int ticks) {
        System.out.println("cooldown " + class_7923.field_41178.getId(stack.method_7909()) + " for " + ticks + " ticks");
    }
}
