package app.platform;

import java.util.ArrayList;
import java.util.List;

/** Dispatcher whose frame callbacks run on the next frame. */
public final class FrameDispatcher {
    public final Object lock = new Object();
    /**
     * Guard frameCallbacks with lock, since the list itself is not synchronized.
     */
    public final List frameCallbacks = new ArrayList();
}
