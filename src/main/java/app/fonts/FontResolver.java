package app.fonts;

/** Resolves typeface requests. */
public interface FontResolver {
    /**
     * Receives the whole request, loader cache key included.
     */
    ResolvedFont resolve(FontRequest request);
}
