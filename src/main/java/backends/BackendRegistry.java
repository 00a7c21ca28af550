package backends;

/**
 * Looks transport backends up by name.
 */
public interface BackendRegistry {
    /** The backend registered under name, or null. */
    TransportBackend get(String name);
}
