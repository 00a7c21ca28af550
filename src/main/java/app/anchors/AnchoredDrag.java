package app.anchors;

/** The drag step of an anchored drag. */
public final class AnchoredDrag {
    private AnchoredDrag() {
    }

    /** Drags the target to value. */
    public static void dragTo(FloatHolder target, float value) {
        // offset reads this holder on every call, so the new value is visible at once.
        target.value = value;
    }
}
