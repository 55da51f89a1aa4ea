package briledex.item;

import net.minecraft.class_1792;

/**
 * Plain item that only passes its settings to the parent class.
 */
public class CoalBackpackItem extends class_1792 {

    public CoalBackpackItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
