package C7;

/** Datatransport's WorkInitializer_Factory: provides the work initializer of the transport runtime (FactoryProvider kind 1). */
public interface a_2 extends r6.a_2 {
}
