package app.node;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import app.dragdrop.DropNode;
import kotlin.jvm.functions.Function1;

/** Walks the descendants of a drop node depth first. */
public final class NodeTraversal {
    private NodeTraversal() {
    }

    /** Visits every descendant with visitor, as its TraverseDescendantsAction says; false if cancelled. */
    public static boolean visitDescendants(DropNode node, Function1 visitor) {
        for (DropNode child : node.children) {
            Object action = visitor.invoke(child);
            if (action == TraverseDescendantsAction.CancelTraversal) {
                // Cancel stops the whole walk, including the remaining siblings of every ancestor.
                return false;
            }
            // Children are entered only on ContinueTraversal; any other action skips that subtree
            // but goes on with siblings.
            if (action == TraverseDescendantsAction.ContinueTraversal && !visitDescendants(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
