package app.modifier;

/** A UI element modifier. */
public interface UiModifier {
}
