package w0;

/** A child that can be measured and asked for its intrinsic sizes. */
public interface F_2 {
	/** Measures with packed constraints. */
	O_2 b(long constraints);

	/** Minimum intrinsic width at a height. */
	int P(int height);

	/** Maximum intrinsic width at a height. */
	int R(int height);

	/** Minimum intrinsic height at a width. */
	int S(int width);

	/** Maximum intrinsic height at a width. */
	int c(int width);
}
