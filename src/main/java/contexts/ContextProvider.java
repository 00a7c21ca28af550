package contexts;

import app.inject.ValueProvider;

/** The dagger provider of the application Context in datatransport's graph. */
public interface ContextProvider extends ValueProvider {
}
