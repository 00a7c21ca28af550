package r6;

import app.inject.ValueProvider;

/**
 * javax.inject.Provider under the name the generated DI code uses (Java has no type alias).
 */
public interface a_2 extends ValueProvider {
}
