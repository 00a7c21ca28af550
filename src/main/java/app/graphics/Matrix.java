package app.graphics;

/** A 4x4 transform matrix in column-major order. */
public final class Matrix {
    /**
     * Held by reference. A 4x4 matrix needs 16 entries; the length is not checked.
     */
    public final float[] values;

    public Matrix(float[] values) {
        this.values = values;
    }
}
