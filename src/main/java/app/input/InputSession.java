package app.input;

/** A text input session. */
public interface InputSession {
    void dispose();
}
