package U0;

/** Screen density: converts between dp and pixels. */
public class b_2 {
	public final float density;

	public b_2(float density) {
		this.density = density;
	}

	/** dp to whole pixels, rounded. */
	public final int G(float dp) {
		float px = dp * density;
		return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
	}

	/** Pixels to dp. */
	public final float d0(int px) {
		return px / density;
	}
}
