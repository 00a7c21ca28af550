package app.inject;

/**
 * javax.inject.Provider under the name the DI factories use (Java has no type alias).
 */
public interface ValueProvider extends javax.inject.Provider {
}
