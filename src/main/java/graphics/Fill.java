package graphics;

import android.graphics.Paint;

/** A brush: how a shape is painted. */
public abstract class Fill {
    /**
     * Writes this brush into paint; SolidFill also clears any shader the paint held.
     */
    public abstract void applyTo(Paint paint);
}
