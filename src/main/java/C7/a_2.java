package C7;

import javax.inject.Provider;

/** Datatransport's WorkInitializer_Factory: provides the work initializer of the transport runtime (FactoryProvider kind 1). */
public interface a_2 extends Provider {
}
