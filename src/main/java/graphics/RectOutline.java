package graphics;

import geometry.Bounds;

/** An outline given by a rectangle. */
public final class RectOutline extends ShapeOutline {
    /**
     * Holds the rectangle as given, without copying it.
     */
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }
}
