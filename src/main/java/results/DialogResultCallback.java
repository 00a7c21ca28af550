package results;

/**
 * The screen a list dialog hands the chosen item to; kind is the callback's merge id.
 */
public final class DialogResultCallback {
    public final int kind;
    public final Object target;

    public DialogResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
