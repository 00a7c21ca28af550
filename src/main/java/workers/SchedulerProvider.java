package workers;

import app.inject.ValueProvider;

/** The dagger provider of datatransport's WorkScheduler. */
public interface SchedulerProvider extends ValueProvider {
}
