/*
 * Item that moves the user about ten blocks along the look direction and consumes one item per
 * use.
 */
package briledex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class TeleportPearlItem extends class_1792 {

    public TeleportPearlItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.method_8608()) {
            return class_1269.field_5812;
        }
        class_1799 stack = user.method_5998(hand);
        class_243 look = user.method_5720().method_1021(10.0);
        // Each scaled component is cast to int, which truncates toward zero: a look of (0.5, -0.1,
        // 0.86) × 10 = (5, -1, 8.6) gives an offset of (5, -1, 8).
        class_2338 targetPos = user.method_24515().method_10069((int) look.field_1352, (int) look.field_1351, (int) look.field_1350);
        // The target is the center of that block column, one block up; no check is made on the
        // blocks there.
        user.method_6082(
                targetPos.method_10263() + 0.5, targetPos.method_10264() + 1, targetPos.method_10260() + 0.5, false);
        // Consumed on every non-method_8608 use, since the move has no failure branch.
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }
        return class_1269.field_21466;
    }
}
