package app.anchors;

/** Scope of an anchored drag. */
public final class AnchoredScope {
    /**
     * The state whose target the drag moves.
     */
    public final AnchoredState state;

    public AnchoredScope(AnchoredState state) {
        this.state = state;
    }
}
