package Q7;

/** Datatransport's SchemaManager_Factory: provides the event store's schema manager (FactoryProvider kind 3). */
public interface v_2 extends r6.a_2 {
}
