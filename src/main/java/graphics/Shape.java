package graphics;

import androidx.compose.ui.unit.LayoutDirection;
import units.PixelDensity;

/** A shape that gives its outline for a packed size. */
public interface Shape {
    /**
     * size is a packed size; the outline is a PathOutline, RoundedOutline or RectOutline.
     */
    ShapeOutline createOutline(long size, LayoutDirection direction, PixelDensity density);
}
