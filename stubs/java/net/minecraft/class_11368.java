// Stand-in for the game's view that an entity reads its saved data from.
package net.minecraft;

public class class_11368 {
    private final class_11372 written;

    public class_11368(class_11372 written) {
        this.written = written;
    }

    public int method_71424(String key, int fallback) {
        return written.values.get(key) instanceof Integer i ? i : fallback;
    }
}
