package app.compose;

/** Key of a composition-local value. */
public final class LocalKey {
    /**
     * equals is not overridden, so two keys with the same name are still different keys.
     */
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }
}
