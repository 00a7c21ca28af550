/*
 * Paints one packed colour as ARGB, clearing any shader first because a shader would take over
 * from the colour.
 */
package graphics;

import android.graphics.Paint;

/** A brush of one colour. */
public final class SolidFill extends Fill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public void applyTo(Paint paint) {
        paint.setShader(null);
        paint.setColor(GraphicsUtils.toArgb(color));
    }
}
