// Stand-in for the game's entity data tracker; the stand-in tracks nothing through it.
package net.minecraft;

public final class class_2945 {
    private class_2945() {
    }

    public static final class class_9222 {
    }
}
