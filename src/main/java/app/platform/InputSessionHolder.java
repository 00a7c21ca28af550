/*
 * Bundles an input session with the action to run when it is disposed, a growable array of
 * connections, and a lock object with a disposed flag that starts false.
 */
package app.platform;

import app.actions.IndexedAction;
import app.input.InputSession;
import vector.GrowableArray;

/** A running input session with its weak connections. */
public final class InputSessionHolder {
    public final Object lock = new Object();
    public boolean disposed;
    public final GrowableArray connections = new GrowableArray();
    public final InputSession session;
    public final IndexedAction onDispose;

    public InputSessionHolder(InputSession session, IndexedAction onDispose) {
        this.session = session;
        this.onDispose = onDispose;
    }
}
