package app.lazylayout;

import java.util.ArrayList;
import java.util.List;

/** The pinned items of a lazy layout. */
public final class PinnedItemTracker {
    public final List<PinnedItemHolder> items = new ArrayList<>();

    public void onDisposed() {
        for (PinnedItemHolder item : items) {
            item.onDisposed();
        }
        // Cleared after unpinning, so a second dispose finds no items.
        items.clear();
    }
}
