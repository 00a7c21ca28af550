package transport.runtime;

import javax.inject.Provider;

/** Datatransport's Uploader_Factory: provides the uploader of the transport runtime (FactoryProvider kind 1). */
public interface UploaderProvider extends Provider {
}
