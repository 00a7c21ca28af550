/*
 * Layout modifier that gives its child an exact width taken from the child's own intrinsic width
 * and leaves height free. Whether the minimum or maximum intrinsic width is used depends on
 * sizeMode. Intrinsic width queries answer with the same chosen intrinsic, and height queries pass
 * through, so parents asking ahead see the width that measure will use.
 */
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;

import units.ConstraintValues;

public final class WidthModifierNode extends Modifier.Node implements LayoutModifierNode
{
    /**
     * When true, the fixed constraints are passed through ConstraintValues.constrain together with
     * the incoming ones; when false, they are used as they are.
     */
    public boolean constrainToIncoming;
    /**
     * A value of 1 selects the minimum intrinsic width; any other value selects the maximum.
     */
    public int sizeMode;

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints)
    {
        int intrinsicWidth;
        int width;
        if (this.sizeMode == 1)
        {
            int maxHeight = ConstraintValues.maxHeight(constraints);
            // The intrinsic width is asked for at the incoming maximum height. For example, a
            // child whose minimum intrinsic width at that height is 120 is measured exactly 120
            // wide.
            intrinsicWidth = measurable.minIntrinsicWidth(maxHeight);
        } else
        {
            intrinsicWidth = ConstraintValues.maxHeight(constraints);
            intrinsicWidth = measurable.maxIntrinsicWidth(intrinsicWidth);
        }
        // A negative intrinsic width becomes 0.
        width = intrinsicWidth < 0 ? 0 : intrinsicWidth;
        if (width < 0)
        {
            throw new IllegalArgumentException("width(" + width + ") must be >= 0");
        }
        // Height is opened to the range 0 to Integer.MAX_VALUE, so the child picks its own height.
        long fixedParentConstraints =
                ConstraintsKt.Constraints(width, width, 0, Integer.MAX_VALUE);

        long childConstraints = this.constrainToIncoming ? ConstraintValues.constrain(constraints, fixedParentConstraints) : fixedParentConstraints;

        Placeable placeable =
                measurable.measure(childConstraints);

        int chosenWidth = placeable.width;
        int chosenHeight = placeable.height;
        PlaceAtOriginBlock block = new PlaceAtOriginBlock(placeable);
        MeasureResult result =
                scope.layout(chosenWidth, chosenHeight, MapsKt.emptyMap(), block);
        return result;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        int result;
        if (this.sizeMode == 1)
        {
            result = measurable.minIntrinsicWidth(size);
        } else
        {
            result = measurable.maxIntrinsicWidth(size);
        }
        return result;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        int result;
        if (this.sizeMode == 1)
        {
            result = measurable.minIntrinsicWidth(size);
        } else
        {
            result = measurable.maxIntrinsicWidth(size);
        }
        return result;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int size)
    {
        return measurable.maxIntrinsicHeight(size);
    }
}
