package handlers;

/**
 * What the install dialog's yes button works with: the screen that opened it, the package to
 * install and the dialog itself; kind is not read.
 */
public final class DialogCallback {
    /**
     * All three are untyped Objects, so callers must cast them back to their real types.
     */
    public final Object mainScreen;
    public final Object packageName;
    public final Object fragment;
    public final int kind;

    public DialogCallback(Object mainScreen, Object packageName, Object fragment, int kind) {
        this.mainScreen = mainScreen;
        this.packageName = packageName;
        this.fragment = fragment;
        this.kind = kind;
    }
}
