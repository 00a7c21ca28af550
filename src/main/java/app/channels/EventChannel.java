package app.channels;

import java.util.ArrayDeque;

/** Unbounded queue of events: offer adds one, poll takes the oldest. */
public final class EventChannel {
    private final ArrayDeque<Object> queue = new ArrayDeque<>();

    /**
     * A null event throws, because ArrayDeque rejects null. poll returns null when the queue is
     * empty.
     */
    public synchronized boolean offer(Object event) {
        return queue.add(event);
    }

    public synchronized Object poll() {
        return queue.poll();
    }
}
