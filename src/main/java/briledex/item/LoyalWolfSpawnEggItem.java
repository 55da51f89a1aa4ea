/*
 * Spawn item that creates a field_6055 entity at the user's position, links it to the user and
 * gives it two status effects.
 */
package briledex.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

public class LoyalWolfSpawnEggItem extends class_1792 {

    public LoyalWolfSpawnEggItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        class_1799 stack = user.method_5998(hand);
        // The cast to class_3218 is reached only when method_8608() is false, because of the early
        // return above.
        class_1493 wolf = class_1299.field_6055.method_47821((class_3218) world, user.method_24515(), class_3730.field_16471);

        // The setup is skipped when method_47821 returns null.
        if (wolf != null) {
            wolf.method_6174(user);
            wolf.method_6179(false);
            // Both effects use -1 as the duration argument; they differ only in their type and the
            // amplifier values 4 and 2.
            wolf.method_6092(new class_1293(class_1294.field_5907, -1, 4, false, false));
            wolf.method_6092(new class_1293(class_1294.field_5910, -1, 2, false, false));
        }

        // The stack shrinks even when no entity was spawned.
        if (!user.method_31549().field_7477) {
            stack.method_7934(1);
        }

        return class_1269.field_21466;
    }
}
