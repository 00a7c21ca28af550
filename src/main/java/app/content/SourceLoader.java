package app.content;

/** A Glide model loader of one kind over one data source. */
public final class SourceLoader implements Loader {
  /**
   * Selects what this loader does with source.
   */
  public final int kind;

  public final LoaderSource source;

  public SourceLoader(int kind, LoaderSource source) {
    this.kind = kind;
    this.source = source;
  }
}
