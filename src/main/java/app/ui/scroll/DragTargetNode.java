package app.ui.scroll;

import androidx.compose.foundation.gestures.Orientation;

/** Drag settings of an anchored-drag node. */
public final class DragTargetNode {
    public boolean reverseDirection;
    /**
     * Vertical until it is set; reverseDirection starts as false.
     */
    public Orientation orientation = Orientation.Vertical;
}
