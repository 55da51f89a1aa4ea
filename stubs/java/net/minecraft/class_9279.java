// Stand-in for the game's custom-data item component: an NBT compound kept as a copy.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    public class_2487 method_57461() {
        return nbt.method_10553();
    }

    public static void method_57452(ComponentType<class_9279> type, class_1799 stack, Consumer<class_2487> edit) {
        class_2487 nbt = stack.method_58695(type, field_49302).method_57461();
        edit.accept(nbt);
        if (nbt.method_33133()) {
            stack.remove(type);
        } else {
            stack.method_57379(type, new class_9279(nbt));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9279 c && c.nbt.equals(nbt);
    }

    @Override
    public int hashCode() {
        return nbt.hashCode();
    }

    @Override
    public String toString() {
        return nbt.toString();
    }
}
