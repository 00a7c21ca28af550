package w3;

/** Datatransport's WorkInitializer: reschedules the pending uploads when the runtime starts. */
public interface j_2 {
}
