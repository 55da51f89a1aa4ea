// Stand-in for the game's action results.
package net.minecraft;

public enum class_1269 {
    field_5811("PASS"), field_5812("SUCCESS"), field_21466("CONSUME"), field_5814("FAIL");

    private final String label;

    class_1269(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
