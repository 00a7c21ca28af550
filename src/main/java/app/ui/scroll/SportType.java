package app.ui.scroll;

/** The drag was cancelled. */
public final class SportType {
    public static final SportType INSTANCE = new SportType();

    private SportType() {
    }
}
