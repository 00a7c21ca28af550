/*
 * Wraps one platform DragEvent in a final field set by the constructor.
 */
package app.dragevents;

import android.view.DragEvent;

/** A drag-and-drop event. */
public final class DragEventData {
    public final DragEvent event;

    public DragEventData(DragEvent event) {
        this.event = event;
    }
}
