/*
 * Static helper that throws IllegalArgumentException; the private constructor prevents instances.
 */
package app.errors;

public final class Errors {
    private Errors() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
