package graphics;

import android.graphics.ColorFilter;

/** A colour filter with the colour and blend mode it was made from. */
public final class TintFilter {
    /**
     * Nothing ties nativeFilter to color and blendMode; the caller must pass a matching one.
     */
    public final long color;
    public final int blendMode;
    public final ColorFilter nativeFilter;

    public TintFilter(long color, int blendMode, ColorFilter nativeFilter) {
        this.color = color;
        this.blendMode = blendMode;
        this.nativeFilter = nativeFilter;
    }
}
