/*
 * Item subclass that stores an int level fixed at construction and returns it from getLevel.
 */
package briledex.item;

import net.minecraft.class_1792;

public class AimbotModuleItem extends class_1792 {

    private final int level;

    public AimbotModuleItem(int level, class_1792.class_1793 settings) {
        super(settings);
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }
}
