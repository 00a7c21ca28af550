package app.lazylayout;

import java.util.ArrayList;
import java.util.List;

/** The intervals of lazy list content, in order. */
public final class RenderQueue {
    public final List intervals = new ArrayList();
}
