package app.compose;

/** Scope of a disposable effect. */
public interface EffectScope {
}
