/*
 * Draw block that paints the cached border bitmap onto the scope's canvas, unscaled, with its
 * top-left at the bounds' left and top.
 */
package foundation;

import android.graphics.Paint;
import canvas.CanvasScope;
import geometry.Bounds;
import graphics.ImageBuffer;
import graphics.TintFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Draws the border mask bitmap at the path bounds, tinted when a tint is given. */
public final class BitmapBorderDraw implements Function1 {
    private final Bounds bounds;
    /**
     * Read through the ref at draw time, so the bitmap the ref holds when invoked is the one
     * drawn.
     */
    private final Ref.ObjectRef bitmap;
    private final long bitmapSize;
    private final TintFilter tint;

    public BitmapBorderDraw(Bounds bounds, Ref.ObjectRef bitmap, long bitmapSize, TintFilter tint) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.bitmapSize = bitmapSize;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        // A fresh Paint for each draw; without a tint the bitmap keeps its own colors.
        Paint paint = new Paint();
        if (tint != null) {
            paint.setColorFilter(tint.nativeFilter);
        }
        scope.params.canvas.canvas.drawBitmap(((ImageBuffer) bitmap.element).bitmap, bounds.left, bounds.top, paint);
        return Unit.INSTANCE;
    }
}
