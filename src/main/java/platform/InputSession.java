package platform;

/** A text input session. */
public interface InputSession {
    void dispose();
}
