package graphics;

import geometry.RoundedBox;

/** An outline given by a rounded rectangle. */
public final class RoundedOutline extends ShapeOutline {
    /**
     * Holds the rounded box as given, without copying it.
     */
    public final RoundedBox rect;

    public RoundedOutline(RoundedBox rect) {
        this.rect = rect;
    }
}
