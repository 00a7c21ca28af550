package app.layout;

/** A child that can be measured and asked for its intrinsic sizes. */
public interface Measurable {
	/** Measures with packed constraints. */
	Placeable measure(long constraints);

	/** Minimum intrinsic width at a height. */
	int minIntrinsicWidth(int height);

	/** Maximum intrinsic width at a height. */
	int maxIntrinsicWidth(int height);

	/** Minimum intrinsic height at a width. */
	int minIntrinsicHeight(int width);

	/** Maximum intrinsic height at a width. */
	int maxIntrinsicHeight(int width);
}
