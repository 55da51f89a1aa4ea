/*
 * Item whose use plays a sound at the user's block position and changes nothing else.
 */
package briledex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class DecorativeChairItem extends class_1792 {

    public DecorativeChairItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // When method_8608() is true the method returns field_5812 with no sound, so the sound
        // comes from the other side only.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        class_2338 blockPos = user.method_24515();
        world.method_43128(
            null,
            blockPos.method_10263(), 
            blockPos.method_10264(), 
            blockPos.method_10260(),
            class_3417.field_15053,
            class_3419.field_15245,
            1.0f,
            0.8f + world.method_8409().method_43057() * 0.4f);
        return class_1269.field_21466;
    }
}
