package app.node;

import app.compose.LocalKey;
import app.platform.CompositionLocals;
import app.ui.scroll.DragNode;

public final class Nodes {
    private Nodes() {
    }

    /** The value of a composition local seen by node. */
    public static Object currentValueOf(DragNode node, LocalKey key) {
        if (key == CompositionLocals.viewSettings) {
            return node.viewSettings;
        }
        // Keys compare by identity; any other key, even an equal one, throws.
        throw new IllegalArgumentException("no value for " + key.name);
    }
}
