// Stand-in for the game's status effects.
package net.minecraft;

/**
 * Only four of the game's many effects.
 */
public final class class_1294 {
    public static final StatusEffect field_5901 = new StatusEffect("minecraft:mining_fatigue");
    public static final StatusEffect field_5907 = new StatusEffect("minecraft:resistance");
    public static final StatusEffect field_5909 = new StatusEffect("minecraft:slowness");
    public static final StatusEffect field_5910 = new StatusEffect("minecraft:strength");

    private class_1294() {
    }
}
