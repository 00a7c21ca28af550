package app.actions;

/** A callback over target, chosen by index. */
public final class IndexedAction {
    /**
     * Selects which callback runs over target.
     */
    public final int index;
    public final Object target;

    public IndexedAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
