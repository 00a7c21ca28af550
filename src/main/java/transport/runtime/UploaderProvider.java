package K7;

/** Datatransport's Uploader_Factory: provides the uploader of the transport runtime (FactoryProvider kind 1). */
public interface q_2 extends r6.a_2 {
}
