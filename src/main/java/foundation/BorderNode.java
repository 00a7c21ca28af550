package foundation;

import graphics.Fill;
import graphics.Shape;

/** A border: width in dp, brush and shape, with its draw cache. */
public final class BorderNode {
    public float width;
    public Fill brush;
    public Shape shape;
    /**
     * Not set by the constructor; null until a cache is assigned.
     */
    public BorderCache cache;

    public BorderNode(float width, Fill brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
