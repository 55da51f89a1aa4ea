/*
 * Block item that, on use, places its block about three blocks along the user's look direction
 * instead of at a clicked face.
 */
package briledex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class AutoBridgeBlockItem extends class_1747 {

    public AutoBridgeBlockItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Returns field_5812 early when world.method_8608() is true, so only the other side
        // changes blocks or the stack.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        class_1799 stack = user.method_5998(hand);
        class_243 look = user.method_5720().method_1021(3.0);
        // Each scaled look component is cast to int, which truncates toward zero: a look of (0.7,
        // -0.2, 0.7) becomes (2.1, -0.6, 2.1) and an offset of (2, 0, 2).
        class_2338 placePos = user.method_24515().method_10069((int) look.field_1352, (int) look.field_1351, (int) look.field_1350);
        if (world.method_8320(placePos).method_45474()) {
            world.method_8501(placePos, this.method_7711().method_9564());
            // One item is used up only when the block was actually placed and field_7477 is false.
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }
        // Returned whether or not anything was placed.
        return class_1269.field_21466;
    }
}
