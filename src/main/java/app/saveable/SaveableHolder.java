package app.saveable;

/**
 * A saveable value's holder: the registry it saves into (null: none), the saver that turns its
 * value into the saved form, and the value.
 */
public final class SaveableHolder {
    public SaveableRegistry registry;
    public Saver saver;
    public Object value;

    /** Turns a holder's value into its saved form. */
    public interface Saver {
        /**
         * Gets the holder as well as the value, so a saver can reach its registry.
         */
        Object save(SaveableHolder holder, Object value);
    }
}
