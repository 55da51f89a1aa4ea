/*
 * Subclass of class_1759 that only passes its settings to the parent.
 */
package briledex.item;

import net.minecraft.class_1759;
import net.minecraft.class_1792;

public class SlightlyWrongCompassItem extends class_1759 {

    public SlightlyWrongCompassItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
