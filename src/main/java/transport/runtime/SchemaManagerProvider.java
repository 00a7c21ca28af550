package transport.runtime;

import javax.inject.Provider;

/** Datatransport's SchemaManager_Factory: provides the event store's schema manager (FactoryProvider kind 3). */
public interface SchemaManagerProvider extends Provider {
}
