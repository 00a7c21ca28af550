package units;

/** Screen density: converts between dp and pixels. */
public class Density {
	public final float density;

	public Density(float density) {
		this.density = density;
	}

	/** dp to whole pixels, rounded. */
	public final int roundToPx(float dp) {
		float px = dp * density;
		// E.g. density 2.75: 10 dp is 27.5 px, rounded to 28.
		return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
	}

	/** Pixels to dp. */
	public final float toDp(int px) {
		return px / density;
	}
}
