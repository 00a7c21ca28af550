package transport.runtime;

import android.content.Context;

/** Datatransport's MetadataBackendRegistry: the app context and the creation-context factory. */
public final class MetadataBackendRegistry {
  public final Context context;

  public final CreationContextFactory creationContextFactory;

  /**
   * Both are stored as given; context need not be the factory's applicationContext.
   */
  public MetadataBackendRegistry(Context context, CreationContextFactory creationContextFactory) {
    this.context = context;
    this.creationContextFactory = creationContextFactory;
  }
}
