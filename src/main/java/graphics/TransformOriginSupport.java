package graphics;

/** Holds the marker read when a transform origin is compared. */
public final class TransformOriginSupport {
    /**
     * A mutable static shared by every caller; it starts at 0.
     */
    public static int marker;

    private TransformOriginSupport() {
    }
}
