package app.lazylayout;

import java.util.ArrayList;
import java.util.List;

/** The intervals of lazy list content, in order. */
public final class IntervalList {
    /**
     * The list is raw; insertion order is the order of the content.
     */
    public final List intervals = new ArrayList();
}
