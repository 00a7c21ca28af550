package r3;

/**
 * Datatransport's CreationContextFactory: what a backend registry hands the backends it creates.
 * Nothing here reads it yet.
 */
public interface d_2 {
}
