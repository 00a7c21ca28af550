package canvas;

import androidx.compose.ui.unit.LayoutDirection;
import graphics.DrawSurface;
import units.PixelDensity;

/** Density, direction, canvas and packed size of a draw scope. */
public final class DrawParams {
    public PixelDensity density;
    /**
     * Left-to-right until a scope sets it.
     */
    public LayoutDirection direction = LayoutDirection.Ltr;
    public DrawSurface canvas;
    public long size;
}
