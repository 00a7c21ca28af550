package links;

/**
 * A text to share and the title of the chooser that shares it.
 */
public final class ShareContent {
    public final String text;
    public final String title;

    /**
     * Stores both values as given, with no check for null.
     */
    public ShareContent(String text, String title) {
        this.text = text;
        this.title = title;
    }
}
