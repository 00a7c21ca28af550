package app.saveable;

/** Tells which values can be saved in instance state. */
public interface SaveableRegistry {
    /**
     * False means the value cannot go into instance state as it is.
     */
    boolean canBeSaved(Object value);
}
