package results;

/**
 * The screen (target) a list dialog hands the chosen item to; kind is not read.
 */
public final class DialogResultCallback {
    public final int kind;
    public final Object target;

    /**
     * Both fields are final; target is an untyped reference.
     */
    public DialogResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
