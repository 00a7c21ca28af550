package geometry;

/**
 * A rounded rectangle. Each corner radius is packed as two floats (x high, y low).
 */
public final class RoundedBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedBox(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
            long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }

    /** True when all four corners have the same circular radius. */
    public boolean isSimple() {
        // Equal packed longs mean equal x and y radii. So once the top-left corner is circular,
        // three long comparisons prove all four corners are.
        return Sizes.width(topLeftRadius) == Sizes.height(topLeftRadius) && topLeftRadius == topRightRadius
                && topLeftRadius == bottomRightRadius && topLeftRadius == bottomLeftRadius;
    }
}
