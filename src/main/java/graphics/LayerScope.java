/*
 * Collects layer properties and records in changedFlags which ones changed. The four private
 * properties go through setters that compare with the held value first and set their bit only on a
 * real change. The public fields are written directly and set no bit here.
 */
package graphics;

import units.PixelDensity;

/**
 * The layer properties being built, with a bit in changedFlags for each property that changed.
 */
public final class LayerScope {
    /** TransformOrigin(0.5, 0.5), packed as two floats. */
    static final long CENTER = 0x3f0000003f000000L;
    /** Color.Black as a packed colour. */
    static final long BLACK = 0xff00000000000000L;

    public PixelDensity density;
    /**
     * Bits 0x20 elevation, 0x40 ambient colour, 0x80 spot colour and 0x2000 shape are only ORed in
     * here, never cleared.
     */
    public int changedFlags;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float alpha = 1.0F;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0F;
    public long transformOrigin = CENTER;
    public boolean clip;
    public int compositingStrategy;
    private float shadowElevation;
    private Shape shape;
    private long ambientShadowColor = BLACK;
    private long spotShadowColor = BLACK;

    public void setShadowElevation(float shadowElevation) {
        // Setting the same elevation twice marks it once, but NaN never equals itself, so NaN sets
        // the bit every time.
        if (this.shadowElevation != shadowElevation) {
            changedFlags |= 0x20;
            this.shadowElevation = shadowElevation;
        }
    }

    public void setShape(Shape shape) {
        // Shapes are compared by reference, so an equal but distinct shape object still counts as
        // a change.
        if (this.shape != shape) {
            changedFlags |= 0x2000;
            this.shape = shape;
        }
    }

    public void setAmbientShadowColor(long color) {
        if (ambientShadowColor != color) {
            changedFlags |= 0x40;
            ambientShadowColor = color;
        }
    }

    public void setSpotShadowColor(long color) {
        if (spotShadowColor != color) {
            changedFlags |= 0x80;
            spotShadowColor = color;
        }
    }
}
