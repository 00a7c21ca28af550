/*
 * Immutable pixel rectangle whose width and height are differences of its edges, so they turn
 * negative if right or bottom lies before left or top.
 */
package geometry;

/** A rectangle in pixels. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
