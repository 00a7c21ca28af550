/*
 * Wraps a ScrollState; its only constructor always sets enabled to true.
 */
package app.ui;

public final class ScrollStateHolder {

    public final ScrollState state;
    public final boolean enabled;

    public ScrollStateHolder(ScrollState state) {
        this.state = state;
        this.enabled = true;
    }

}
