package app.scheduling;

import java.util.Set;

/**
 * Upload timing of one priority: the base delay, the longest allowed delay and the job conditions.
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<ConfigFlag> flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set<ConfigFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
