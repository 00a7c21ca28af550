package app.text;

/** The text selection handles. */
public enum HandleType {
    Cursor,
    SelectionStart,
    SelectionEnd
}
