package app.anchors;

/** A float value that a drag moves. */
public final class FloatHolder {
    /**
     * NaN marks that no drag has happened yet.
     */
    public float value = Float.NaN;
}
