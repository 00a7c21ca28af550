package graphics;

/** Shadow settings: elevation in dp (b), shape (c), clip (d), ambient (e) and spot (f_2) colours. */
public final class ShadowGraphicsLayerElement {
    public final float b;
    public final Shape c;
    public final boolean d;
    public final long e;
    public final long f_2;

    public ShadowGraphicsLayerElement(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.b = elevation;
        this.c = shape;
        this.d = clip;
        this.e = ambientColor;
        this.f_2 = spotColor;
    }
}
