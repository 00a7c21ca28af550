package app.state;

import app.anchors.FloatHolder;

/** Anchored drag step. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Drags the target to value. */
    public static void update(FloatHolder target, float value) {
        target.value = value;
    }
}
