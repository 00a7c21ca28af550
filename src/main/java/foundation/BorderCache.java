package foundation;

import canvas.CanvasScope;
import graphics.Contour;
import graphics.DrawSurface;
import graphics.ImageBuffer;

/** Path, bitmap, canvas and draw scope kept between border draws. */
public final class BorderCache {
    /**
     * All fields start null; nothing in this class fills them.
     */
    public Contour path;
    public ImageBuffer bitmap;
    public DrawSurface canvas;
    public CanvasScope drawScope;
}
