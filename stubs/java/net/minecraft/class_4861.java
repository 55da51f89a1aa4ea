// Stand-in for the game's forging screen: two input slots and a result slot, updated when an input changes.
package net.minecraft;

public abstract class class_4861 {
    protected final class_1263 field_22480 = new SimpleInventory(2);
    protected final class_1731 field_22479 = new class_1731();

    /** A slot changed: the result is worked out again. */
    public void onContentChanged() {
        method_24928();
    }

    public abstract void method_24928();

    public void method_7623() {
    }
}
