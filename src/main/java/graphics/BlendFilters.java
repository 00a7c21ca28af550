package graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

/** Builds blend-mode colour filters (API 29 and later). */
public final class BlendFilters {
    public static final BlendFilters modern = new BlendFilters();

    /** mode is a Compose blend mode number, in the order of android.graphics.BlendMode. */
    public ColorFilter create(long color, int mode) {
        // mode must index BlendMode.values(), otherwise ArrayIndexOutOfBoundsException is thrown;
        // the colour is converted to ARGB first.
        return new BlendModeColorFilter(GraphicsUtils.toArgb(color), BlendMode.values()[mode]);
    }
}
