package transport.runtime;

/** Datatransport's Uploader_Factory: provides the uploader of the transport runtime (FactoryProvider kind 1). */
public interface UploaderProvider extends r6.a_2 {
}
