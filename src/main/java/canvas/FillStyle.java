/*
 * Fill paint style with one shared instance, since it has no state of its own to vary.
 */
package canvas;

import android.graphics.Paint;

/** Fills the shape. */
public final class FillStyle extends PaintStyle {
    public static final FillStyle instance = new FillStyle();

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
    }
}
