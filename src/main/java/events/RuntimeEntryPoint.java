package events;

/**
 * The transport runtime's entry point; its class name names the transport logger.
 */
public final class RuntimeEntryPoint {
    /**
     * Private constructor: no instances are made; only the class itself is used.
     */
    private RuntimeEntryPoint() {
    }
}
