package app.fonts;

/** A typeface request: family, weight, style, synthesis flags and the resource loader cache key. */
public final class FontRequest {
    public final Object family;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    /**
     * All fields are final and stored as given; nothing is validated here.
     */
    public FontRequest(Object family, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
