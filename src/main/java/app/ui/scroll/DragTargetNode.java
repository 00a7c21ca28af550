package app.ui.scroll;

/** Drag settings of an anchored-drag node. */
public final class DragTargetNode {
    public boolean reverseDirection;
    public DragAxis orientation = DragAxis.Vertical;
}
