package app.anchors;

import app.compose.FloatState;
import java.util.Map;

/** State of an anchored drag: the drag target, the current offset and the anchors (value to position). */
public final class AnchoredState {
    public final FloatHolder target = new FloatHolder();
    /**
     * Reads the holder on each call instead of caching, so it follows every drag. It gives NaN
     * until the first drag.
     */
    public final FloatState offset = () -> target.value;
    private final Anchors anchors;

    public AnchoredState(Map positions) {
        this.anchors = new Anchors(positions);
    }

    public Anchors anchors() {
        return anchors;
    }

    /** Anchor positions by value. */
    public static final class Anchors {
        public final Map positions;

        public Anchors(Map positions) {
            this.positions = positions;
        }
    }
}
