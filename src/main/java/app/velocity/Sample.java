package app.velocity;

/** One position sample: uptime in milliseconds and the position on an axis. */
public final class Sample {
    /**
     * Milliseconds of uptime. value is the position on one axis only.
     */
    public final long time;
    public final float value;

    public Sample(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
