package transport.runtime;

/**
 * The scheduler side of the transport runtime that TransportRuntime stands for; adds no members.
 */
public interface TransportComponent {
}
