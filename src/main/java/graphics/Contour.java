package graphics;

import android.graphics.Path;

/** A path shape. */
public interface Contour {
    /**
     * NativeContour returns its own Path, so changes to it show in the contour.
     */
    Path asAndroidPath();
}
