package app.feed;

import java.util.ArrayList;
import java.util.Collection;

/** The items a feed list shows. */
public final class FeedSource {
    /**
     * A raw collection, so it accepts any element type. It starts empty and is always the same
     * instance.
     */
    public final Collection items = new ArrayList();
}
