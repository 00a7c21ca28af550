/*
 * Window insets given as four fixed Dp values, converted to whole pixels through the supplied
 * Density on each getter call. The layout direction is ignored, so left and right never swap.
 * Equality compares each side with DpValues.same, and toString formats each side with
 * DpValues.toString.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;
import units.Density;
import units.DpValues;

public final class DpInsets implements WindowInsets
{
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpInsets(float left, float top, float right, float bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection)
    {
        // Rounding happens on each call, so a different Density gives a different pixel value on
        // the next read.
        return density.roundToPx(this.right);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection)
    {
        return density.roundToPx(this.left);
    }

    @Override
    public final int getTop(Density density)
    {
        return density.roundToPx(this.top);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        boolean equals = other instanceof DpInsets;
        if (!equals)
        {
            return false;
        }
        DpInsets dpInsets = (DpInsets) other;
        // All four sides must match; any mismatch returns false.
        return !DpValues.same(this.left, dpInsets.left) || !DpValues.same(this.top, dpInsets.top) || !DpValues.same(this.right, dpInsets.right) || !DpValues.same(this.bottom, dpInsets.bottom) ? false : true;
    }

    @Override
    public final int getBottom(Density density)
    {
        return density.roundToPx(this.bottom);
    }

    public final int hashCode()
    {
        // Folds the raw float bits as ((left*31 + top)*31 + right)*31 + bottom, over the same four
        // sides that equals checks.
        return Float.floatToIntBits(this.bottom) + (Float.floatToIntBits(this.right) + (Float.floatToIntBits(this.top) + Float.floatToIntBits(this.left) * 31) * 31) * 31;
    }

    public final String toString()
    {
        String left =
                DpValues.toString(this.left);
        String top =
                DpValues.toString(this.top);
        String right =
                DpValues.toString(this.right);
        String bottom =
                DpValues.toString(this.bottom);
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
