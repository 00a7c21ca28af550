package app.lazylayout;

/** A pinned lazy item; counts its pins. */
public final class PinnedItemHolder {
    public int pins;

    public void onDisposed() {
        // Disposal drops every pin at once rather than one at a time.
        pins = 0;
    }
}
