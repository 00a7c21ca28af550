package K7;

import javax.inject.Provider;

/** Datatransport's Uploader_Factory: provides the uploader of the transport runtime (FactoryProvider kind 1). */
public interface q_2 extends Provider {
}
