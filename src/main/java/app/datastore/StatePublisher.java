package app.datastore;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Publishes the store's current state to its collectors. */
public final class StatePublisher {
    /**
     * Starts at null, so collectors see null until the first publish. Publishing a value equal to
     * the current one emits nothing.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);

    public void publish(Object value) {
        state.setValue(value);
    }
}
