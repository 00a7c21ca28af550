package text;

import kotlin.text.StringsKt;

/**
 * String checks used by the push service and the feed.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isNullOrBlank(String text) {
        // Null is checked first because Kotlin's isBlank takes a non-null receiver.
        return text == null || StringsKt.isBlank(text);
    }

    /** True when text holds other (kotlin.text's String.contains). */
    public static boolean contains(String text, String other) {
        // Case-sensitive; an empty other is found in any text.
        return StringsKt.contains(text, other, false);
    }
}
