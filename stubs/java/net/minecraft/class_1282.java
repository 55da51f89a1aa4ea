// Stand-in for the game's damage source: its kind, the direct source and the attacker.
package net.minecraft;

public class class_1282 {
    private final String kind;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(String kind, class_1297 source, class_1297 attacker) {
        this.kind = kind;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public class_1297 method_5526() {
        return source;
    }

    @Override
    public String toString() {
        return attacker == null ? kind : kind + " by #" + attacker.getId();
    }
}
