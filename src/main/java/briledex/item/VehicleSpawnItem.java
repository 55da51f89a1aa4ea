package briledex.item;

import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;

/**
 * Item that, on use on a block, spawns a named class_1690 from its Profile's entity type at the
 * block above the clicked one, puts the user in it and consumes one item.
 */
public class VehicleSpawnItem extends class_1792 {

    /**
     * Bundles the display name and entity type read in method_7884, together with two doubles.
     */
    public record Profile(String name, class_1299<? extends class_1690> entityType, double accel, double maxSpeed) {
    }

    private final Profile profile;

    public VehicleSpawnItem(Profile profile, class_1792.class_1793 settings) {
        super(settings);
        this.profile = profile;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        // Returns field_5811 when the world is not a class_3218, because method_5894 needs one.
        if (!(world instanceof class_3218 server)) {
            return class_1269.field_5811;
        }

        // method_10084() is applied to the clicked position, and the spawn, sound and ride all use
        // that result.
        class_2338 pos = context.method_8037().method_10084();
        class_1690 boat = this.profile.entityType().method_5894(
                server,
                context.method_8041(),
                context.method_8036(),
                pos,
                class_3730.field_16465,
                true,
                false);

        // When spawning fails the method returns field_5811 before any naming, sound or stack
        // change, so no item is used up.
        if (boat == null) {
            return class_1269.field_5811;
        }

        // The name comes from the profile, so two items built with different Profiles give
        // differently named entities of possibly the same type.
        boat.method_5665(class_2561.method_43470(this.profile.name()));
        boat.method_5684(true);
        world.method_8396(
                null,
                pos,
                class_3417.field_14785,
                class_3419.field_15248,
                1.0f,
                1.2f);

        if (context.method_8036() != null) {
            // Runs only when a player is present; a spawn without one leaves the entity unridden
            // and the stack unchanged.
            context.method_8036().method_5873(boat, true, true);
        }

        if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }

        // The success path returns field_5812, the same value as the early return for
        // method_8608().
        return class_1269.field_5812;
    }
}
