package app.flow;

import java.util.concurrent.atomic.AtomicReference;

/** A value changed by compare-and-set. */
public final class MutableFlowState {
    private final AtomicReference value;

    public MutableFlowState(Object initial) {
        this.value = new AtomicReference(initial);
    }

    public Object getValue() {
        return value.get();
    }

    public void setValue(Object update) {
        value.set(update);
    }

    public boolean compareAndSet(Object expected, Object update) {
        return value.compareAndSet(expected, update);
    }
}
