package P1;

/** String building helper. */
public final class X_2 {
	private X_2() {
	}

	/** Appends value and end to builder and returns the text. */
	public static String q(StringBuilder builder, int value, char end) {
		builder.append(value);
		builder.append(end);
		return builder.toString();
	}
}
