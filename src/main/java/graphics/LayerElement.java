/*
 * Plain mutable holder of one element's layer properties, whose defaults match the starting values
 * of LayerScope: a centred transform origin and black shadows.
 */
package graphics;

/** The graphics-layer properties one element asks for (elevation in px). */
public final class LayerElement {
    /**
     * Scales and alpha start at 1, the identity values; translations, rotations and elevation
     * start at 0.
     */
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    public long transformOrigin = LayerScope.CENTER;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor = LayerScope.BLACK;
    public long spotShadowColor = LayerScope.BLACK;
    public int compositingStrategy;
}
