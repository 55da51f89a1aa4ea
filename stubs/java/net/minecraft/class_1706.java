// Stand-in for the game's anvil screen: its result and level cost.
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = new class_3915();
    private int field_7776;
    private boolean field_52566;

    public class_1706(class_1799 left, class_1799 right) {
        field_22480.method_5447(0, left);
        field_22480.method_5447(1, right);
        onContentChanged();
    }

    /** The plainest result: none, at no cost. */
    @Override
    public void method_24928() {
        field_22479.method_5447(0, class_1799.field_8037);
        field_7770.method_17404(0);
        field_7776 = 0;
        field_52566 = false;
    }

    public class_1799 result() {
        return field_22479.method_5438(0);
    }

    public int levelCost() {
        return field_7770.get();
    }
}
