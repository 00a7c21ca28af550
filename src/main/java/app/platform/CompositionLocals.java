/*
 * Holds the composition local key that Nodes.currentValueOf matches by identity to return a node's
 * view settings.
 */
package app.platform;

import app.compose.LocalKey;

public final class CompositionLocals {
    /** The view configuration local. */
    public static final LocalKey viewSettings = new LocalKey("LocalViewConfiguration");

    private CompositionLocals() {
    }
}
