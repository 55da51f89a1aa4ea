/*
 * Item that places a field_10382 block beside the block the user is looking at, using a ray trace
 * rather than a clicked face.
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
import net.minecraft.class_239;
import net.minecraft.class_3965;

public class DirectionalWaterBucketItem extends class_1792 {

    public DirectionalWaterBucketItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Nothing below runs when method_8608() is true.
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        class_1799 stack = user.method_5998(hand);
        // Traces up to 5.0 from the user; a result that is not a class_3965 block hit places
        // nothing.
        class_239 hitResult = user.method_5745(5.0, 1.0f, false);

        if (hitResult instanceof class_3965 blockHit) {
            // Steps from the hit block toward its hit side, so the block goes on the face the user
            // sees.
            class_2338 placePos = blockHit.method_17777().method_10093(blockHit.method_17780());
            // Placement and the item cost only happen when method_45474() holds for the target
            // state.
            if (world.method_8320(placePos).method_45474()) {
                world.method_8501(placePos, class_2246.field_10382.method_9564());
                if (!user.method_31549().field_7477) {
                    stack.method_7934(1);
                }
            }
        }

        // Returned for a hit and for a miss alike.
        return class_1269.field_21466;
    }
}
