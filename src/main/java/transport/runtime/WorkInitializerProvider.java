package transport.runtime;

import javax.inject.Provider;

/** Datatransport's WorkInitializer_Factory: provides the work initializer of the transport runtime (FactoryProvider kind 1). */
public interface WorkInitializerProvider extends Provider {
}
