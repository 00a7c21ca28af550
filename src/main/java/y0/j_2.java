package y0;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion under its shrunk name. */
public final class j_2 {
    public static final ComposeUiNode.Companion p = ComposeUiNode.Companion;

    private j_2() {
    }
}
