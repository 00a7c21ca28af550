package app.ui;

import kotlin.jvm.functions.Function0;

/**
 * Builds a new ScrollState from the captured index and offset on every createState call.
 */
public final class StateFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;

    public final int scrollOffset;

    @Override
    public Object invoke() {
        return new ScrollState(index, scrollOffset);
    }

    public StateFactory(int index, int scrollOffset) {
        super(0);
        this.index = index;
        this.scrollOffset = scrollOffset;
    }
}
