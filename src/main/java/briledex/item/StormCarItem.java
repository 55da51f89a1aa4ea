package briledex.item;

import net.minecraft.class_1792;

/**
 * Adds no behaviour beyond the base item.
 */
public class StormCarItem extends class_1792 {

    /**
     * Hands the settings to the superclass unchanged; this class keeps no state.
     */
    public StormCarItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
