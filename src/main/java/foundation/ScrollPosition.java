package foundation;

import runtime.IntCell;

/** Whole-pixel scroll value, its maximum, and the fraction not yet applied. */
public final class ScrollPosition {
    public final IntCell value;
    public final IntCell maxValue;
    /**
     * The sub-pixel part not yet in value; starts at 0.
     */
    public float remainder;

    public ScrollPosition(int initial, int max) {
        this.value = new IntCell(initial);
        this.maxValue = new IntCell(max);
    }
}
