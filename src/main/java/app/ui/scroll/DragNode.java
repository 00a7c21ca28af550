/*
 * A draggable node whose static handleStart, handleStop and handleCancel only flip the dragging
 * flag. They read neither the event nor the continuation, and each returns Unit. startImmediately
 * is exposed through startsImmediately.
 */
package app.ui.scroll;

import app.channels.EventChannel;
import app.platform.ViewSettings;
import kotlin.Unit;

/** A draggable node: its event channel, view settings and whether a drag starts without touch slop. */
public final class DragNode {
    public EventChannel events;
    public ViewSettings viewSettings;
    public boolean startImmediately;
    /**
     * True from handleStart until handleStop or handleCancel; a cancel clears it just as a stop
     * does.
     */
    public boolean dragging;

    public boolean startsImmediately() {
        return startImmediately;
    }

    public static Object handleStart(DragNode node, Object event, DragStartContinuation continuation) {
        node.dragging = true;
        return Unit.INSTANCE;
    }

    public static Object handleStop(DragNode node, Object event, DragStopContinuation continuation) {
        node.dragging = false;
        return Unit.INSTANCE;
    }

    public static Object handleCancel(DragNode node, DragCancelContinuation continuation) {
        node.dragging = false;
        return Unit.INSTANCE;
    }
}
