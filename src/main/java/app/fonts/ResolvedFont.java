/*
 * Holds a resolved typeface as a single untyped final value.
 */
package app.fonts;

/** A resolved typeface. */
public final class ResolvedFont {
    public final Object value;

    public ResolvedFont(Object value) {
        this.value = value;
    }
}
