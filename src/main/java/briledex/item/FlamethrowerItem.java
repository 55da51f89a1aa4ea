/*
 * Item that, on use, plays a sound, sets a field_10036 block about five blocks along the user's
 * look and always consumes one item.
 */
package briledex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class FlamethrowerItem extends class_1792 {

    public FlamethrowerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Sound, block change and cost all happen only past this check.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        class_1799 stack = user.method_5998(hand);
        class_2338 blockPos = user.method_24515();
        world.method_43128(
            null,
            blockPos.method_10263(), 
            blockPos.method_10264(), 
            blockPos.method_10260(),
            class_3417.field_14993,
            class_3419.field_15248,
            1.0f,
            0.8f + world.method_8409().method_43057() * 0.4f);
        class_243 look = user.method_5720().method_1021(5.0);
        // The int casts truncate each scaled component toward zero, so a look of (0.6, -0.3, 0.74)
        // × 5 = (3.0, -1.5, 3.7) gives an offset of (3, -1, 3).
        class_2338 firePos = user.method_24515().method_10069((int) look.field_1352, (int) look.field_1351, (int) look.field_1350);
        // If the target state fails method_45474() no block is set, yet the sound has already
        // played.
        if (world.method_8320(firePos).method_45474()) {
            world.method_8501(firePos, class_2246.field_10036.method_9564());
        }
        // Unlike AutoBridgeBlockItem, the item is used up even when nothing was placed.
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1269.field_21466;
    }
}
