// Stand-in for the game's stats.
package net.minecraft;

public final class class_3468 {
    public static final Stat.Type field_15372 = new Stat.Type("minecraft:used");

    private class_3468() {
    }
}
