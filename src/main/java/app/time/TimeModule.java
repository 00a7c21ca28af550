package app.time;

/**
 * The transport runtime's clock bindings.
 */
public final class TimeModule {
    /**
     * One provider shared by the whole process; the private constructor prevents instances.
     */
    public static final WallClockProvider clockProvider = new WallClockProvider();

    private TimeModule() {
    }
}
