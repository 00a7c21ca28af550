package app.priority;

/**
 * Transport event priorities; the scheduler config needs one entry for each.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    /**
     * Declaration order sets the ordinals: DEFAULT 0, VERY_LOW 1, HIGHEST 2.
     */
    HIGHEST
}
