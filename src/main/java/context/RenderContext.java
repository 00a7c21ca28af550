/*
 * Wraps a DrawParams so drawing code reads and writes its packed size and canvas through one
 * object. The transform forwards translate and scale to the canvas that the params hold at the
 * moment of each call.
 */
package context;

import canvas.DrawParams;
import geometry.Sizes;
import graphics.DrawSurface;

/** The canvas, size, transform and layer a draw scope draws with. */
public final class RenderContext {
    private final DrawParams params;
    public final DrawTransform transform;
    public Object layer;

    public RenderContext(DrawParams params) {
        this.params = params;
        this.transform = new DrawTransform() {
            @Override
            public void translate(float dx, float dy) {
                // canvas() is read on every call rather than captured, so a canvas swapped into
                // the params later is the one moved.
                canvas().canvas.translate(dx, dy);
            }

            @Override
            public void scale(float scaleX, float scaleY, long pivot) {
                canvas().canvas.scale(scaleX, scaleY, Sizes.width(pivot), Sizes.height(pivot));
            }
        };
    }

    public long size() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public DrawSurface canvas() {
        return params.canvas;
    }
}
