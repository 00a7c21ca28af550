package canvas;

import context.RenderContext;

/** Something that draws through a render context. */
public interface DrawingScope {
    /**
     * CanvasScope returns the same context on every call.
     */
    RenderContext context();
}
