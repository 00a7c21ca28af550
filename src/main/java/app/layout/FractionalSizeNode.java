/*
 * Layout modifier that sizes its child to a fraction of the incoming maximum width, height or
 * both, depending on direction. A bounded axis is pinned to one exact size. An unbounded axis, or
 * one that direction excludes, keeps the incoming range. The child is measured once with the
 * adjusted constraints, and the node takes the child's measured size and places it at the origin.
 * Intrinsic queries pass straight to the child.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import units.ConstraintValues;

public final class FractionalSizeNode extends Modifier.Node implements LayoutModifierNode
{
    /**
     * Multiplier applied to the incoming maximum on each axis that is sized.
     */
    public float fraction;
    /**
     * A value of 1 leaves width alone, 2 leaves height alone, and any other value sizes both axes.
     */
    public int direction;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints)
    {
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        if (ConstraintValues.hasBoundedWidth(constraints) && this.direction != 1)
        {
            // Example: max width 400, fraction 0.5 and min width 0 give round(200.0) = 200, so min
            // and max both become 200. A product above the maximum or below the minimum is pulled
            // back into that range.
            minWidth = RangesKt.coerceIn(Math.round(ConstraintValues.maxWidth(constraints) * this.fraction), ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
            maxWidth = minWidth;
        } else
        {
            minWidth = ConstraintValues.minWidth(constraints);
            maxWidth = ConstraintValues.maxWidth(constraints);
        }
        if (ConstraintValues.hasBoundedHeight(constraints) && this.direction != 2)
        {
            minHeight = RangesKt.coerceIn(Math.round(ConstraintValues.maxHeight(constraints) * this.fraction), ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
            maxHeight = minHeight;
        } else
        {
            minHeight = ConstraintValues.minHeight(constraints);
            maxHeight = ConstraintValues.maxHeight(constraints);
        }
        long adjustedConstraints =
                ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);

        Placeable placeable =
                measurable.measure(adjustedConstraints);

        int placedWidth = placeable.width;
        int placedHeight = placeable.height;
        PlaceAtOriginBlock block = new PlaceAtOriginBlock(placeable);
        MeasureResult result =
                scope.layout(placedWidth, placedHeight, MapsKt.emptyMap(), block);
        return result;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        return measurable.maxIntrinsicHeight(size);
    }
}
