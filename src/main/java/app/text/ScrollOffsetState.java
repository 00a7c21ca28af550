package app.text;

import app.runtime.FloatState;

/** A text field's scroll offset and its maximum. */
public final class ScrollOffsetState {
    public final FloatState offset = new FloatState(0.0f);
    public final FloatState maxOffset = new FloatState(0.0f);
}
