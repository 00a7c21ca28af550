package y0;

/** A modifier node that measures and places its child (with the matching intrinsic sizes). */
public interface w_2 {
	w0.H_2 e(w0.I_2 scope, w0.F_2 measurable, long constraints);

	/** Minimum intrinsic width. */
	int h(w0.n_2 scope, w0.F_2 measurable, int height);

	/** Minimum intrinsic height. */
	int f(w0.n_2 scope, w0.F_2 measurable, int width);

	/** Maximum intrinsic width. */
	int c(w0.n_2 scope, w0.F_2 measurable, int height);

	/** Maximum intrinsic height. */
	int b(w0.n_2 scope, w0.F_2 measurable, int width);
}
