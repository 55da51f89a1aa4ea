/*
 * Identifies sniper arrows by their "sniper_arrow" string tag; register itself sets up nothing.
 */
package briledex.event;

import net.minecraft.class_1667;

public final class SniperHandler {
    public static final String SNIPER_TAG = "sniper_arrow";

    private SniperHandler() {
    }

    public static void register() {
    }

    public static boolean isSniperArrow(class_1667 arrow) {
        return arrow.method_5752().contains(SNIPER_TAG);
    }
}
