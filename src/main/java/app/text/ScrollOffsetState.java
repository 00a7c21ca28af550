package app.text;

import runtime.FloatCell;

/** A text field's scroll offset and its maximum. */
public final class ScrollOffsetState {
    public final FloatCell offset = new FloatCell(0.0f);
    public final FloatCell maxOffset = new FloatCell(0.0f);
}
