package canvas;

import android.graphics.Paint;

/** Fill or stroke. */
public abstract class PaintStyle {
    /**
     * Sets the style and its attributes on paint in place.
     */
    public abstract void applyTo(Paint paint);
}
