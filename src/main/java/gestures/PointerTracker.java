package gestures;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Holds the last pointer position as Compose state. */
public final class PointerTracker {
    /**
     * Starts null. Structural equality means setting an equal position is not reported as a
     * change.
     */
    public final MutableState position = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
