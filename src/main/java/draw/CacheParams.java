package draw;

import androidx.compose.ui.unit.LayoutDirection;

/** The packed size and layout direction a cached draw is built for. */
public final class CacheParams {
    /**
     * Width in the high 32 float bits, height in the low; 0 until set.
     */
    public long size;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public long size() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
