/*
 * Provides a register hook that subscribes to no event, so calling it has no effect.
 */
package briledex.event;

public final class BowBlockActionHandler {
    private BowBlockActionHandler() {
    }

    public static void register() {
    }
}
