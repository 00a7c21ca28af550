package app.scheduling;

/**
 * Conditions an upload job may wait for.
 */
public enum ConfigFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
