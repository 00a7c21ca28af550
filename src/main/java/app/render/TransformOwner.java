package app.render;

/** The owner that applies a node's transform matrix. */
public interface TransformOwner {
    /**
     * matrix is passed as a bare float array, with no size check here.
     */
    void applyTransform(LayoutNodeHandle node, float[] matrix);
}
