/*
 * Item that consumes one of itself on every use, plays a sound and throws a lit class_1541 along
 * the user's look.
 */
package briledex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;

public class DynamiteItem extends class_1792 {

    /**
     * Base fuse; each throw adds a random 0 to 9 ticks.
     */
    private static final int FUSE_TICKS = 40;

    public DynamiteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Runs on both sides because there is no early return; skipped only when field_7477 is
        // set.
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }

        world.method_43128(
            null,
            user.method_23317(),
            user.method_23318(),
            user.method_23321(),
            class_3417.field_15079,
            class_3419.field_15248,
            0.8f,
            0.9f + world.method_8409().method_43057() * 0.2f);

        // The entity is created and added only when method_8608() is false, so each use spawns
        // only one entity.
        if (!world.method_8608()) {
            class_1541 tnt = new class_1541(world, user.method_23317(), user.method_23323(0.5), user.method_23321(), user);
            // With a method_43048(10) draw of 7, the fuse becomes 40 + 7 = 47 ticks.
            tnt.method_6967(FUSE_TICKS + world.method_8409().method_43048(10));
            class_243 look = user.method_5828(1.0f);
            // Each look component is scaled by 0.8, and 0.15 is added to y for a slight lift: a
            // level look of (1, 0, 0) gives (0.8, 0.15, 0).
            tnt.method_18800(look.field_1352 * 0.8, look.field_1351 * 0.8 + 0.15, look.field_1350 * 0.8);
            world.method_8649(tnt);
        }

        // Also runs on both sides, before the side-dependent return value.
        user.method_7259(class_3468.field_15372.method_14956(this));
        return world.method_8608() ? class_1269.field_5812 : class_1269.field_21466;
    }
}
