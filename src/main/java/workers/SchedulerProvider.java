package workers;

import javax.inject.Provider;

/** The dagger provider of datatransport's WorkScheduler. */
public interface SchedulerProvider extends Provider {
}
