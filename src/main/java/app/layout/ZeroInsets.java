/*
 * Insets whose four sides are all 0 pixels. Every getter returns its stored value and ignores the
 * density and layout direction. Equality, hashCode and toString all follow the same four fields,
 * so all instances are equal, hash to 0 and print the same text.
 */
package app.layout;

import androidx.compose.ui.unit.LayoutDirection;
import units.Density;

public final class ZeroInsets implements WindowInsets
{
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ZeroInsets()
    {
        this.left = 0;
        this.top = 0;
        this.right = 0;
        this.bottom = 0;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection)
    {
        return this.right;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection)
    {
        return this.left;
    }

    @Override
    public final int getTop(Density density)
    {
        return this.top;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        boolean equals = other instanceof ZeroInsets;
        if (!equals)
        {
            return false;
        }
        ZeroInsets insets = (ZeroInsets) other;
        return this.left != insets.left || this.top != insets.top || this.right != insets.right || this.bottom != insets.bottom ? false : true;
    }

    @Override
    public final int getBottom(Density density)
    {
        return this.bottom;
    }

    public final int hashCode()
    {
        // With every side 0, the fold yields 0.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("Insets(left=");
        int value = this.left;
        builder.append(value);
        builder.append(", top=");
        value = this.top;
        builder.append(value);
        builder.append(", right=");
        value = this.right;
        builder.append(value);
        builder.append(", bottom=");
        value = this.bottom;
        // The bottom value and the closing ')' go through StringBuilders.appendAndGet, whose
        // String is returned.
        return StringBuilders.appendAndGet(builder, value, ')');
    }
}
