package app.dragdrop;

import java.util.ArrayList;
import java.util.List;

/** A drag-and-drop target node with its child nodes and the child a drag is over. */
public final class DropNode {
    public final NodeHandle node = new NodeHandle();
    public final List<DropNode> children = new ArrayList<>();
    /**
     * Both fields start null, and children starts empty.
     */
    public DropNode activeChild;
    public Object lastTarget;
}
