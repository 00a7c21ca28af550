package app.tracking;

import app.velocity.Sample;

/** Position samples of one axis in a ring of 20; index is the next slot. */
public final class AxisTracker {
    /** Only samples this close (ms) to the newest count. */
    private static final long HORIZON = 100L;
    public final Sample[] samples = new Sample[20];
    public int index;

    public void add(long time, float value) {
        samples[index] = new Sample(time, value);
        // After 20 samples the oldest slot is overwritten.
        index = (index + 1) % samples.length;
    }

    /**
     * Velocity in pixels per second from the oldest to the newest sample within the last 100 ms,
     * limited to [-max, max]; 0 with fewer than two samples.
     */
    public float velocityFor(float max) {
        Sample newest = samples[(index + samples.length - 1) % samples.length];
        if (newest == null) {
            return 0f;
        }
        Sample oldest = newest;
        // Walks back from the sample before the newest; a sample exactly 100 ms older still
        // counts.
        for (int i = 2; i <= samples.length; i++) {
            Sample s = samples[(index + samples.length - i) % samples.length];
            if (s == null || newest.time - s.time > HORIZON) {
                break;
            }
            oldest = s;
        }
        if (oldest == newest || newest.time == oldest.time) {
            return 0f;
        }
        // Example: 0 px at 0 ms and 100 px at 50 ms give 100 * 1000 / 50 = 2000 px/s before
        // clamping.
        float velocity = (newest.value - oldest.value) * 1000f / (newest.time - oldest.time);
        return Math.max(-max, Math.min(max, velocity));
    }
}
