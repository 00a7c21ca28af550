package app.di;

import injection.InjectorProvider;

/**
 * The application's side of injection: the same interface as injection.InjectorProvider.
 */
public interface InjectorHost extends InjectorProvider {
}
