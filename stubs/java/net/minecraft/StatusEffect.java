// Stand-in for the game's status effect (reached by the mod only through StatusEffects).
package net.minecraft;

public record StatusEffect(String id) {
}
