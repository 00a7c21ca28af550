package app.saveable;

/** A saveable value's holder and the registry it saves into (null: none). */
public final class SaveableHolder {
    public SaveableRegistry registry;
}
