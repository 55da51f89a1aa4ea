package briledex.event;

/**
 * Registers nothing; calling register has no effect.
 */
public final class CoalBackpackHandler {
    /**
     * Holds only static members; the private constructor stops instances.
     */
    private CoalBackpackHandler() {
    }

    public static void register() {
    }
}
