package app.simple;

/**
 * Injection key of a target without injected members (InjectorFactory id 0).
 */
public interface SimpleInjectionTarget {
}
