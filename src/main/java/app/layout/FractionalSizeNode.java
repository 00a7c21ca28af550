package app.layout;

import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

/**
 * Sizes the child to a fraction of the incoming maximum width and/or height; direction 1 leaves
 * width alone and 2 leaves height alone.
 */
public final class FractionalSizeNode extends Z.n_2 implements y0.w_2
{
    public float fraction;
    public int direction;

    @Override
    public final w0.H_2 e(w0.I_2 scope, w0.F_2 measurable, long constraints)
    {
        int constrainedWidth;
        int width;
        int constrainedHeight;
        int height;
        // The width is fixed only when the maximum is bounded, since a fraction of an unbounded
        // maximum has no meaning.
        if (U0.a_2.d(constraints) && this.direction != 1)
        {
            // The rounded fraction is clamped to the incoming range, so with min 0, max 300 and
            // fraction 0.5 both bounds become 150.
            constrainedWidth = RangesKt.coerceIn(Math.round(U0.a_2.h(constraints) * this.fraction), U0.a_2.j(constraints), U0.a_2.h(constraints));
            width = constrainedWidth;
        } else
        {
            constrainedWidth = U0.a_2.j(constraints);
            width = U0.a_2.h(constraints);
        }
        if (U0.a_2.c(constraints) && this.direction != 2)
        {
            constrainedHeight = RangesKt.coerceIn(Math.round(U0.a_2.g(constraints) * this.fraction), U0.a_2.i(constraints), U0.a_2.g(constraints));
            height = constrainedHeight;
        } else
        {
            constrainedHeight = U0.a_2.i(constraints);
            height = U0.a_2.g(constraints);
        }
        long adjustedConstraints =
                ConstraintsKt.Constraints(constrainedWidth, width, constrainedHeight, height);

        w0.O_2 placeable =
                measurable.b(adjustedConstraints);

        int placedWidth = placeable.s;
        int placedHeight = placeable.t_3;
        B.i block = new
                B.i(placeable, 1);
        w0.H_2 result =
                scope.D(placedWidth, placedHeight, MapsKt.emptyMap(), block);
        return result;
    }

    @Override
    public final int h(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        return measurable.P(size);
    }

    @Override
    public final int f(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        return measurable.S(size);
    }

    @Override
    public final int c(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        return measurable.R(size);
    }

    @Override
    public final int b(w0.n_2 scope, w0.F_2 measurable, int size)
    {
        return measurable.c(size);
    }
}
