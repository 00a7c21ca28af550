package selection;

/** State of a text field; here only its layout. */
public final class TextFieldState {
    /**
     * Final, so it is created with the state and never replaced.
     */
    public final TextLayoutState layoutState = new TextLayoutState();
}
