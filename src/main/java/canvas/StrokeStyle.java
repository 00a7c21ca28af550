package canvas;

import android.graphics.Paint;

/**
 * Strokes the outline. Bit 2 of defaults means the miter limit is the default 4; cap and join
 * numbers are in the order of Paint.Cap and Paint.Join.
 */
public final class StrokeStyle extends PaintStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        // For example, defaults 2 with miter 10 gives a miter of 4.
        this.miter = (defaults & 2) != 0 ? 4.0F : miter;
        this.cap = cap;
        this.join = join;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setStrokeMiter(miter);
        // An out-of-range cap or join throws ArrayIndexOutOfBoundsException. For example, cap 1 is
        // ROUND.
        paint.setStrokeCap(Paint.Cap.values()[cap]);
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }
}
