package app.semantics;

/** Takes semantics properties. */
public interface PropertyReceiver {
    void set(PropertyKey key, Object value);
}
