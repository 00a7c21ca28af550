package app.layout;

/** A modifier node that measures and places its child (with the matching intrinsic sizes). */
public interface LayoutModifierNode {
	/**
	 * constraints comes packed into one long, the same form Measurable.measure takes.
	 */
	MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

	/** Minimum intrinsic width. */
	int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

	/** Minimum intrinsic height. */
	int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);

	/** Maximum intrinsic width. */
	int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int height);

	/** Maximum intrinsic height. */
	int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int width);
}
