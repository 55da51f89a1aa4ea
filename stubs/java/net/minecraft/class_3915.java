// Stand-in for the game's screen property: one int a screen keeps in step.
package net.minecraft;

public class class_3915 {
    private int value;

    public int get() {
        return value;
    }

    public void method_17404(int value) {
        this.value = value;
    }
}
