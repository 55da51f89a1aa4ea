// Stand-in for the game's stat and stat type (reached by the mod only through Stats).
package net.minecraft;

public record Stat(String type, class_2960 value) {
    public record Type(String id) {
        public Stat method_14956(class_1792 item) {
            return new Stat(id, class_7923.field_41178.getId(item));
        }
    }

    @Override
    public String toString() {
        return type + ":" + value;
    }
}
