package app.layout;

/**
 * Insets given in dp, turned into pixels for the given density on each query; layout direction is
 * ignored, so left is always left.
 */
public final class DpInsets implements B.V_2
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
    public final int a(U0.b_2 density, U0.k_2 layoutDirection)
    {
        return density.G(this.right);
    }

    @Override
    public final int c(U0.b_2 density, U0.k_2 layoutDirection)
    {
        return density.G(this.left);
    }

    @Override
    public final int b(U0.b_2 density)
    {
        return density.G(this.top);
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
        // Compares all four sides, using the same dp comparison as the accessors' units.
        return !U0.e_2.a(this.left, dpInsets.left) || !U0.e_2.a(this.top, dpInsets.top) || !U0.e_2.a(this.right, dpInsets.right) || !U0.e_2.a(this.bottom, dpInsets.bottom) ? false : true;
    }

    @Override
    public final int d(U0.b_2 density)
    {
        return density
                .G(this.bottom);
    }

    public final int hashCode()
    {
        // Combines sides in left, top, right, bottom order with factor 31, in step with equals.
        return Float.floatToIntBits(this.bottom) + (Float.floatToIntBits(this.right) + (Float.floatToIntBits(this.top) + Float.floatToIntBits(this.left) * 31) * 31) * 31;
    }

    public final String toString()
    {
        String left =
                U0.e_2.b(this.left);
        String top =
                U0.e_2.b(this.top);
        String right =
                U0.e_2.b(this.right);
        String bottom =
                U0.e_2.b(this.bottom);
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
