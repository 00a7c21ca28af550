/*
 * Draw block that paints one axis-aligned rectangle with the brush, filled or stroked according to
 * its PaintStyle.
 */
package foundation;

import android.graphics.Paint;
import canvas.CanvasScope;
import canvas.PaintStyle;
import geometry.Sizes;
import graphics.Fill;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a rectangle border: brush, packed top-left offset and size, fill or stroke. */
public final class RectBorderDraw implements Function1 {
    private final Fill brush;
    private final long topLeft;
    private final long size;
    private final PaintStyle style;

    public RectBorderDraw(Fill brush, long topLeft, long size, PaintStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        // An anti-aliased paint is made fresh on each draw, then the brush and the style are
        // applied to it.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        style.applyTo(paint);
        float left = Sizes.width(topLeft);
        float top = Sizes.height(topLeft);
        // Right and bottom are the top-left plus the size; top-left (4, 6) with size 100 by 50
        // gives the rectangle 4, 6, 104, 56.
        scope.params.canvas.canvas.drawRect(left, top, left + Sizes.width(size), top + Sizes.height(size), paint);
        return Unit.INSTANCE;
    }
}
