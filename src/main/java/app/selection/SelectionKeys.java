package app.selection;

import app.semantics.PropertyKey;

/** Semantics keys of text selection. */
public final class SelectionKeys {
    public static final PropertyKey handleInfo = new PropertyKey("SelectionHandleInfo");

    private SelectionKeys() {
    }
}
