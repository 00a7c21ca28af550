package x3;

import persistence.EventStore;

/** Datatransport's EventStore (persistence.EventStore under the name FactoryProvider kind 2 reads). */
public interface d_2 extends EventStore {
}
