package app.hashing;

/**
 * Folds a nullable string into a running hash, as generated hashCode methods do for nullable fields.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int result, int multiplier, String value) {
        // A null value adds 0 before multiplying. Example: combine(1, 31, "a") = (1 + 97) * 31 =
        // 3038. Overflow wraps silently.
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
