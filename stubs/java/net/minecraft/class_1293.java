// Stand-in for the game's status effect instance: effect, duration (-1 for endless) and amplifier.
package net.minecraft;

public final class class_1293 {
    private final StatusEffect effect;
    private int duration;
    private final int amplifier;

    /**
     * The ambient and particle flags are dropped here, while the game keeps both.
     */
    public class_1293(StatusEffect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public StatusEffect effect() {
        return effect;
    }

    /** Counts one tick down; true once the effect has run out. */
    boolean tick() {
        return duration >= 0 && --duration <= 0;
    }

    @Override
    public String toString() {
        return effect.id() + " amplifier " + amplifier + " for " + (duration < 0 ? "ever" : duration + " ticks");
    }
}
