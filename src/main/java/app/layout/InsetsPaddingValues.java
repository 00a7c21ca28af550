/*
 * Padding values derived from window insets. Each side asks the insets for a pixel amount through
 * the stored Density, then turns it back into Dp with the same Density. Left and right are not
 * swapped here for right-to-left layouts; the layout direction is only passed through to the
 * insets. Equality and hash depend on both the insets and the density, so the same insets under
 * two densities are different values.
 */
package app.layout;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import units.Density;

public final class InsetsPaddingValues implements PaddingValues
{
    public final WindowInsets insets;
    public final Density density;

    public InsetsPaddingValues(WindowInsets insets, Density density)
    {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection)
    {
        WindowInsets insets = this.insets;
        Density density = this.density;
        // The left side comes from the insets' getLeft method and the right from getRight, matching how
        // DpInsets and ZeroInsets map them.
        int paddingLeft = insets.getLeft(density, layoutDirection);
        return density.toDp(paddingLeft);
    }

    /**
     * Top and bottom take no layout direction, matching the WindowInsets getters they call.
     */
    @Override
    public final float calculateBottomPadding()
    {
        WindowInsets insets = this.insets;
        Density density = this.density;
        int paddingBottom = insets.getBottom(density);
        return density.toDp(paddingBottom);
    }

    @Override
    public final float calculateTopPadding()
    {
        WindowInsets insets = this.insets;
        Density density = this.density;
        int paddingTop = insets.getTop(density);
        return density.toDp(paddingTop);
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection)
    {
        WindowInsets insets = this.insets;
        Density density = this.density;
        int paddingRight = insets.getRight(density, layoutDirection);
        return density.toDp(paddingRight);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        boolean equals = other instanceof InsetsPaddingValues;
        if (!equals)
        {
            return false;
        }
        InsetsPaddingValues insetsPaddingValues = (InsetsPaddingValues) other;
        return !Intrinsics.areEqual(this.insets, insetsPaddingValues.insets) || !Intrinsics.areEqual(this.density, insetsPaddingValues.density) ? false : true;
    }

    public final int hashCode()
    {
        // Computed as the insets hash times 31 plus the density hash, from the same two fields
        // that equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    public final String toString()
    {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
