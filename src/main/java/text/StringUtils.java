package text;

import kotlin.text.StringsKt;

/**
 * String checks the push service uses.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }
}
