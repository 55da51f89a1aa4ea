// Stand-in for the game's enchantment definition, as read from a data pack's enchantment file.
package net.minecraft;

import java.util.Set;

public final class class_1887 {
    private final class_2561 description;
    private final Set<class_2960> supportedItems;
    private final int maxLevel;

    public class_1887(class_2561 description, Set<class_2960> supportedItems, int maxLevel) {
        this.description = description;
        this.supportedItems = supportedItems;
        this.maxLevel = maxLevel;
    }

    public class_2561 comp_2686() {
        return description;
    }

    public int method_8183() {
        return maxLevel;
    }

    public boolean method_8192(class_1799 stack) {
        return supportedItems.contains(class_7923.field_41178.getId(stack.method_7909()));
    }

    /**
     * No colour is set here, unlike the game, which shows curses in red and other enchantments in
     * gray.
     */
    public static class_2561 method_8179(class_6880<class_1887> enchantment, int level) {
        class_2561 name = enchantment.comp_349().description.method_27661();
        if (level != 1 || enchantment.comp_349().maxLevel != 1) {
            name.method_27693(" ").method_10852(class_2561.method_43471("enchantment.level." + level));
        }
        return name;
    }
}
