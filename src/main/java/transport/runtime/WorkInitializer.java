package transport.runtime;

/** Datatransport's WorkInitializer: reschedules the pending uploads when the runtime starts. */
public interface WorkInitializer {
}
