package app.selection;

import app.text.HandleType;

/** A selection handle: which one, its position (packed floats), anchor and visibility. */
public final class HandleInfo {
    public final HandleType type;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public HandleInfo(HandleType type, long position, int anchor, boolean visible) {
        this.type = type;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
