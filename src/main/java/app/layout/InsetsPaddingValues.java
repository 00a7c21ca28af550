package app.layout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows pixel insets as padding: each side is read in pixels, then turned back into dp with the
 * same density.
 */
public final class InsetsPaddingValues implements PaddingValues
{
    public final B.V_2 insets;
    public final U0.b_2 density;

    public InsetsPaddingValues(B.V_2 insets, U0.b_2 density)
    {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float a(U0.k_2 layoutDirection)
    {
        B.V_2 insets = this.insets;
        U0.b_2 density = this.density;
        // The left side comes from the insets' c method and the right from a, matching how
        // DpInsets and ZeroInsets map them.
        int paddingLeft = insets.c(density, layoutDirection);
        return density.d0(paddingLeft);
    }

    @Override
    public final float b()
    {
        B.V_2 insets = this.insets;
        U0.b_2 density = this.density;
        int paddingBottom = insets.d(density);
        return density.d0(paddingBottom);
    }

    @Override
    public final float c()
    {
        B.V_2 insets = this.insets;
        U0.b_2 density = this.density;
        int paddingTop = insets.b(density);
        return density.d0(paddingTop);
    }

    @Override
    public final float d(U0.k_2 layoutDirection)
    {
        B.V_2 insets = this.insets;
        U0.b_2 density = this.density;
        int paddingRight = insets.a(density, layoutDirection);
        return density.d0(paddingRight);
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
        // Hashes the same two fields equals compares.
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    public final String toString()
    {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
