package r3;

import android.content.Context;

/** Datatransport's MetadataBackendRegistry: the app context and the creation-context factory. */
public final class e_2 {
  public final Context context;

  public final d_2 creationContextFactory;

  public e_2(Context context, d_2 creationContextFactory) {
    this.context = context;
    this.creationContextFactory = creationContextFactory;
  }
}
