/*
 * Draw block that chooses one of three ways to paint a border whose corners share one radius,
 * using the fields fixed at construction and the scope size read at draw time.
 */
package foundation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import canvas.CanvasScope;
import canvas.StrokeStyle;
import corners.CornerMath;
import geometry.Sizes;
import graphics.Fill;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a simple rounded-rect border: filled, or clipped to the ring when the radius is smaller
 * than half the stroke, or stroked with the radius shrunk by half the stroke.
 */
public final class RoundedBorderDraw implements Function1 {
    private final boolean fillArea;
    private final Fill brush;
    private final long cornerRadius;
    private final float halfStroke;
    private final float strokeWidth;
    private final long topLeft;
    private final long borderSize;
    private final StrokeStyle stroke;

    public RoundedBorderDraw(boolean fillArea, Fill brush, long cornerRadius, float halfStroke, float strokeWidth,
            long topLeft, long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        Canvas canvas = scope.params.canvas.canvas;
        float width = Sizes.width(scope.size());
        // The fill and clip branches span the scope from the origin, while the stroke branch uses
        // topLeft and borderSize instead.
        float height = Sizes.height(scope.size());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        float rx = Sizes.width(cornerRadius);
        float ry = Sizes.height(cornerRadius);
        if (fillArea) {
            canvas.drawRoundRect(0.0F, 0.0F, width, height, rx, ry, paint);
        } else if (rx < halfStroke) {
            // save and restore confine the DIFFERENCE clip to this one draw, so later drawing on
            // the canvas is not clipped.
            canvas.save();
            canvas.clipRect(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth, Region.Op.DIFFERENCE);
            canvas.drawRoundRect(0.0F, 0.0F, width, height, rx, ry, paint);
            canvas.restore();
        } else {
            // Stroke settings go on the paint only in this branch.
            stroke.applyTo(paint);
            // Both radii shrink by half the stroke, with a floor of 0; radius (12, 12) and
            // halfStroke 3 give (9, 9).
            long radius = CornerMath.shrink(cornerRadius, halfStroke);
            float left = Sizes.width(topLeft);
            float top = Sizes.height(topLeft);
            canvas.drawRoundRect(left, top, left + Sizes.width(borderSize), top + Sizes.height(borderSize),
                    Sizes.width(radius), Sizes.height(radius), paint);
        }
        return Unit.INSTANCE;
    }
}
