package app.ui.scroll;

import app.channels.EventChannel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Two callbacks over one DragNode, chosen by index.
 * Index 0 is the drag-cancel callback; any other index tells whether to await touch slop.
 */
public final class DragNodeCallback extends Lambda implements Function0 {
    public final int index;
    public final DragNode owner;

    public DragNodeCallback(DragNode node, int index) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns Unit and every other index returns a Boolean, so callers must cast by
        // index.
        switch (this.index) {
            case 0:
                // Read once into a local, so the null check and the offer see the same channel.
                EventChannel events = this.owner.events;
                if (events != null) {
                    // Index 0 queues a cancel event only while the node has an event channel.
                    events.offer(DragCancelled.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Any other index reports whether the node should wait rather than start at once.
                return Boolean.valueOf(!this.owner.startsImmediately());
        }
    }
}
