package nodes;

import java.util.HashMap;
import java.util.Map;

/** Alignment line positions of one owner; dirty until recalculated. */
public final class LineSet {
    public boolean dirty;
    /**
     * A raw map, so its keys and values are not checked at compile time.
     */
    public final Map values = new HashMap();
}
