package app.lazylayout;

import androidx.compose.runtime.DisposableEffectResult;

/** Dispose step of a pinning effect: kind 0 a pinned item, kind 2 the tracker. */
public final class DisposeHandle implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public DisposeHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        // Any kind other than 0 is treated as the tracker, so target must match its kind or the
        // cast fails.
        if (kind == 0) {
            ((PinnedItemHolder) target).onDisposed();
        } else {
            ((PinnedItemTracker) target).onDisposed();
        }
    }
}
