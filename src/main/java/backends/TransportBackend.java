package backends;

/**
 * A backend that transport events can be sent to.
 */
public interface TransportBackend {
}
