// Stand-in for the game's sound event (reached by the mod only through SoundEvents).
package net.minecraft;

public record SoundEvent(String id) {
}
