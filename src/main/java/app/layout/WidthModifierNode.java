package app.layout;

import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;

/**
 * Gives the child a fixed width taken from its own intrinsic width at the incoming maximum height;
 * sizeMode 1 uses one intrinsic query and any other value the other.
 */
public final class WidthModifierNode extends Z.n_2 implements y0.w_2
{
    public boolean constrainToIncoming;
    public int sizeMode;

    @Override
    public final w0.H_2 e(w0.I_2 scope, w0.F_2 measurable, long constraints)
    {
        int child;
        int width;
        if (this.sizeMode == 1)
        {
            int i = U0.a_2.g(constraints);
            child = measurable.P(i);
        } else
        {
            child = U0.a_2.g(constraints);
            child = measurable.R(child);
        }
        // Negative intrinsic widths are clamped to 0, so the check below does not fire for them.
        width = child < 0 ? 0 : child;
        if (width < 0)
        {
            throw new IllegalArgumentException("width(" + width + ") must be >= 0");
        }
        long fixedParentConstraints =
                ConstraintsKt.Constraints(width, width, 0, Integer.MAX_VALUE);

        // When set, the pinned width is fitted into the incoming constraints, so the parent's
        // bounds win over the intrinsic width.
        long childConstraints = this.constrainToIncoming ? U0.a_2.L(constraints, fixedParentConstraints) : fixedParentConstraints;

        w0.O_2 placeable =
                measurable.b(childConstraints);

        int chosenWidth = placeable.s;
        int chosenHeight = placeable.t_3;
        B.i block = new
                B.i(placeable, 2);
        w0.H_2 result =
                scope.D(chosenWidth, chosenHeight, MapsKt.emptyMap(), block);
        return result;
    }

    @Override
    public final int h(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        int result;
        if (this.sizeMode == 1)
        {
            result = measurable.P(size);
        } else
        {
            result = measurable.R(size);
        }
        return result;
    }

    @Override
    public final int f(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        return measurable.S(size);
    }

    @Override
    public final int c(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        int result;
        if (this.sizeMode == 1)
        {
            result = measurable.P(size);
        } else
        {
            result = measurable.R(size);
        }
        return result;
    }

    @Override
    public final int b(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        return measurable.c(size);
    }
}
