package corners;

import geometry.OffsetValues;
import geometry.Sizes;

/** Corner radius arithmetic on radii packed as two floats. */
public final class CornerMath {
    private CornerMath() {
    }

    /** Both radii reduced by value, never below 0. */
    public static long shrink(long radius, float value) {
        // For example, radii (10, 3) shrunk by 5 give (5, 0).
        return OffsetValues.of(Math.max(0.0F, Sizes.width(radius) - value), Math.max(0.0F, Sizes.height(radius) - value));
    }
}
