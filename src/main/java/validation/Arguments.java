package validation;

import android.text.TextUtils;

/** Stand-in for a play-services-basement Preconditions internal that RepositoryCallable/UpdateCallable name; only the members they use. */
public final class Arguments {
    public static String requireNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
