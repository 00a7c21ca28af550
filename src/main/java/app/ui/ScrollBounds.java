package app.ui;

/** First visible item index and its scroll offset, plus the key of that item. */
public final class ScrollBounds {
    private int index;
    private int offset;
    /**
     * Not touched by update.
     */
    public Object lastKey;

    public ScrollBounds(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    public int index() {
        return index;
    }

    public int offset() {
        return offset;
    }

    /**
     * Both values change together, so index and offset always describe one position.
     */
    public void update(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
