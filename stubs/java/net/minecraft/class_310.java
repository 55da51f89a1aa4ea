// Stand-in for the game's client; the stand-in runs no client loop.
package net.minecraft;

public class class_310 {
    public void method_1514() {
    }
}
