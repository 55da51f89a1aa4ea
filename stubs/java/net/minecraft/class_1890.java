// Stand-in for the game's enchantment helper.
package net.minecraft;

import java.util.Collection;
import java.util.function.Consumer;

public final class class_1890 {
    private class_1890() {
    }

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return method_57532(stack).level(enchantment);
    }

    public static ItemEnchantments method_57532(class_1799 stack) {
        return stack.method_58695(class_9334.ENCHANTMENTS, ItemEnchantments.EMPTY);
    }

    /**
     * Always edits the enchantments component, unlike the game, which edits stored enchantments on
     * an enchanted book.
     */
    public static void method_57531(class_1799 stack, Consumer<ItemEnchantments.Builder> edit) {
        ItemEnchantments.Builder builder = method_57532(stack).builder();
        edit.accept(builder);
        stack.method_57379(class_9334.ENCHANTMENTS, builder.build());
    }

    /** No enchantment combines with itself; the stand-in has no exclusive sets beyond that. */
    public static boolean method_8201(Collection<class_6880<class_1887>> existing, class_6880<class_1887> candidate) {
        return !existing.contains(candidate);
    }
}
