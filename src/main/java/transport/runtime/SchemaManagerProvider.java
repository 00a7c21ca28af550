package transport.runtime;

/** Datatransport's SchemaManager_Factory: provides the event store's schema manager (FactoryProvider kind 3). */
public interface SchemaManagerProvider extends r6.a_2 {
}
