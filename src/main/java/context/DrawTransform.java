package context;

/** Moves and scales what is drawn next. */
public interface DrawTransform {
    /**
     * Shifts the origin for everything drawn after it.
     */
    void translate(float dx, float dy);

    /** Scales about pivot, an offset packed as two floats. */
    void scale(float scaleX, float scaleY, long pivot);
}
