package app.ui.scroll;

/** The axis a drag or scroll works on. */
public enum DragAxis {
    Vertical, Horizontal
}
