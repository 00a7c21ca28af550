package app.time;

import app.storage.AppStorage;

/**
 * The transport runtime's clock bindings.
 */
public final class TimeModule {
    public static final AppStorage clockProvider = new AppStorage();

    private TimeModule() {
    }
}
