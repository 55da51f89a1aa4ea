/*
 * Item that, when used on a block on the non-method_8608 side, sets off a center explosion at that
 * block and then rings of explosions every 48 blocks out to targetRadius, with a cap of 60
 * explosions in all.
 */
package briledex.item;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;

public class NukeItem extends class_1792 {

    /**
     * Used as the power of every explosion in the pattern.
     */
    private static final float BLAST_POWER = 127.0f;

    /**
     * The ring radius is stepped by 48 only while it stays at or below this value, so a value
     * under 48 gives only the center explosion.
     */
    private final int targetRadius;
    /**
     * Passed to every explosion in the pattern, center and rings alike.
     */
    private final boolean causesFire;

    public NukeItem(int targetRadius, boolean causesFire, class_1792.class_1793 settings) {
        super(settings);
        this.targetRadius = targetRadius;
        this.causesFire = causesFire;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (world.method_8608()) {
            return class_1269.field_5812;
        }

        class_2338 origin = context.method_8037();
        class_243 center = class_243.method_24953(origin);

        detonatePattern(world, center);

        // With no player on the context the item is never consumed; otherwise it is consumed
        // unless field_7477 is set.
        if (context.method_8036() != null && !context.method_8036().method_31549().field_7477) {
            context.method_8041().method_7934(1);
        }

        return class_1269.field_21466;
    }

    /**
     * Builds the requested blast pattern: one center blast plus evenly spaced rings
     * out to {@code targetRadius} with a {@code 48}-block spacing interval.
     */
    private void detonatePattern(class_1937 world, class_243 center) {
        int spacing = 48;
        // The center explosion counts toward this cap, leaving at most 59 for the rings.
        int maxBlasts = 60;
        int blasts = 0;

        world.method_8537(
                null,
                center.field_1352,
                center.field_1351,
                center.field_1350,
                BLAST_POWER,
                this.causesFire,
                class_1937.class_7867.field_40891);
        blasts++;

        // Both loops test the shared counter, so once 60 is reached the current ring stops
        // part-way and no later ring starts.
        for (int r = spacing; r <= this.targetRadius && blasts < maxBlasts; r += spacing) {
            double circumference = 2.0 * Math.PI * r;
            // Points are about one per 48 blocks of arc, but never fewer than 6: for targetRadius
            // 100, r = 48 gives ceil(301.6 / 48) = 7 and r = 96 gives ceil(603.2 / 48) = 13, so 1
            // + 7 + 13 = 21 explosions.
            int points = Math.max(6, (int) Math.ceil(circumference / spacing));

            double stepAngle = (2.0 * Math.PI) / points;
            // The counter increases in the loop update, once per explosion, after each call.
            for (int i = 0; i < points && blasts < maxBlasts; i++, blasts++) {
                double angle = i * stepAngle;
                double x = center.field_1352 + r * Math.cos(angle);
                double z = center.field_1350 + r * Math.sin(angle);
                // Every ring point uses the center's y, so the rings stay flat whatever the
                // terrain does.
                world.method_8537(
                    null,
                    x,
                    center.field_1351,
                    z,
                    BLAST_POWER,
                    this.causesFire,
                    class_1937.class_7867.field_40891);
            }
        }
    }
}
