package contexts;

import javax.inject.Provider;

/** The dagger provider of the application Context in datatransport's graph. */
public interface ContextProvider extends Provider {
}
