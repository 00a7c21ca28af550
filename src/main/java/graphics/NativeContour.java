package graphics;

import android.graphics.Path;
import android.graphics.RectF;
import geometry.Bounds;

/** A path backed by an android Path. */
public final class NativeContour implements Contour {
    public final Path path = new Path();

    @Override
    public Path asAndroidPath() {
        return path;
    }

    public Bounds bounds() {
        RectF rect = new RectF();
        path.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public void reset() {
        path.reset();
    }

    /**
     * Sets this path to first op second. op 0 Difference, 1 Intersect, 2 Union, 3 Xor, 4
     * ReverseDifference.
     */
    public boolean combine(NativeContour first, Contour second, int op) {
        // op must index Path.Op.values(), else ArrayIndexOutOfBoundsException; the result replaces
        // this path, and false means the op failed.
        return path.op(first.path, second.asAndroidPath(), Path.Op.values()[op]);
    }
}
