package clocks;

/** datatransport's time source (runtime.time.Clock): the current time in milliseconds. */
public interface Clock {
    /**
     * The base depends on the clock, so only compare values taken from the same clock.
     */
    long getTime();
}
