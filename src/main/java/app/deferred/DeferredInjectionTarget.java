package app.deferred;

/**
 * Injection key whose injector refuses every instance (InjectorFactory id 1).
 */
public interface DeferredInjectionTarget {
}
