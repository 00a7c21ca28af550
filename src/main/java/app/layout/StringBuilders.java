package app.layout;

/** String building helpers. */
public final class StringBuilders {
	private StringBuilders() {
	}

	/** Appends value and end to builder and returns the text. */
	public static String appendAndGet(StringBuilder builder, int value, char end) {
		builder.append(value);
		builder.append(end);
		// The builder keeps the appended text, so each call grows it further.
		return builder.toString();
	}
}
