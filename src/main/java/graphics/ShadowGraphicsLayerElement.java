package graphics;

/** Shadow settings: elevation in dp, shape, clip, and the ambient and spot shadow colours. */
public final class ShadowGraphicsLayerElement {
    /**
     * Elevation here is in dp, while LayerElement.shadowElevation is in px, so it needs a density
     * conversion.
     */
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
