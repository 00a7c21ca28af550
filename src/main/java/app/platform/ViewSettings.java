package app.platform;

/** View configuration values used by gestures. */
public final class ViewSettings {
    private final float maximumVelocity;

    public ViewSettings(float maximumVelocity) {
        // Stored as given; nothing checks that it is positive.
        this.maximumVelocity = maximumVelocity;
    }

    /** Maximum fling velocity in pixels per second. */
    public float maximumVelocity() {
        return maximumVelocity;
    }
}
