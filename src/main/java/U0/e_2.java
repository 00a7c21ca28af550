package U0;

/** Dp value helpers. */
public final class e_2 {
	private e_2() {
	}

	/** Whether two dp values are equal. */
	public static boolean a(float first, float second) {
		return Float.compare(first, second) == 0;
	}

	/** A dp value as text, "Dp.Unspecified" for NaN. */
	public static String b(float value) {
		return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
	}
}
