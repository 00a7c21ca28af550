package canvas;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import geometry.Sizes;
import graphics.Contour;
import graphics.Fill;
import graphics.GraphicsUtils;

/**
 * Draws on a canvas scope. The int is the defaulted-arguments mask: an argument whose bit is clear
 * was given; the only blend mode given here is Clear.
 */
public final class DrawOps {
    private DrawOps() {
    }

    /** A rect of size at the origin in color; blend mode Clear unless bit 0x40 is set. */
    public static void fillRect(float alpha, int defaults, long color, long size, CanvasScope scope) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the color's own alpha reaches the paint.
        paint.setColor(GraphicsUtils.toArgb(color));
        // A clear bit means a blend mode was given, so the rect erases; with 0x40 set, it draws
        // normally.
        if ((defaults & 0x40) == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        // Drawn from the origin, so only size sets where the rect ends.
        scope.params.canvas.canvas.drawRect(0.0F, 0.0F, Sizes.width(size), Sizes.height(size), paint);
    }

    /** The path with brush, stroked by style (bit 0x8 clear) or filled; Clear when bit 0x20 is clear. */
    public static void drawContour(CanvasScope scope, Contour path, Fill brush, float alpha, StrokeStyle style, int defaults) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint);
        // A null style falls back to fill, even when the clear 0x8 bit says a style was given.
        if ((defaults & 8) == 0 && style != null) {
            style.applyTo(paint);
        } else {
            FillStyle.instance.applyTo(paint);
        }
        // A clear 0x20 bit makes the path erase what is under it instead of painting.
        if ((defaults & 0x20) == 0) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        scope.params.canvas.canvas.drawPath(path.asAndroidPath(), paint);
    }
}
