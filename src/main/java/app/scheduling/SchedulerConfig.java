package app.scheduling;

import app.priority.Priority;
import clocks.Clock;

import java.util.Map;

/**
 * The transport scheduler's settings: its clock and the timing of each priority.
 */
public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, PriorityConfig> values;

    public SchedulerConfig(Clock clock, Map<Priority, PriorityConfig> values) {
        this.clock = clock;
        this.values = values;
    }
}
