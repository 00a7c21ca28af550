/*
 * A draw scope whose size and center read the packed size in params; context is built once over
 * that same params object.
 */
package canvas;

import context.RenderContext;
import geometry.Sizes;
import geometry.OffsetValues;

/** A draw scope over swappable params. */
public final class CanvasScope implements DrawingScope {
    public final DrawParams params = new DrawParams();
    public final RenderContext context = new RenderContext(params);

    @Override
    public RenderContext context() {
        return context;
    }

    public long size() {
        return params.size;
    }

    /**
     * Halves each dimension; for example, a 200×100 size gives the center (100, 50).
     */
    public long center() {
        return OffsetValues.of(Sizes.width(params.size) / 2.0F, Sizes.height(params.size) / 2.0F);
    }
}
