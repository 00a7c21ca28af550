package platform;

import vector.GrowableArray;

/** The open input connections (weak references to their holders) of one session. */
public final class InputSessionManager {
    public final GrowableArray connections = new GrowableArray();
    public final InputSession session;

    public InputSessionManager(InputSession session) {
        this.session = session;
    }
}
