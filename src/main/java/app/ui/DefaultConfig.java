/*
 * Holds two shared values built once when the class loads: a default scale of 1 and an empty
 * LazyListMeasureResult to use before any real measurement exists.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.foundation.gestures.Orientation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class DefaultConfig {
    public static final float defaultScale;
    public static final LazyListMeasureResult emptyMeasureResult;

    static {
        defaultScale = 1;
        EmptyScrollState emptyState = new EmptyScrollState();
        List emptyList = CollectionsKt.emptyList();
        Orientation orientation = Orientation.Vertical;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // CoroutineScope over EmptyCoroutineContext gets its own new Job, so this scope is not
        // tied to any caller's lifecycle.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(emptyContext);
        Density density = DensityKt.Density(1f, 1f);
        int zero = 0;
        // Minimum 0 and maximum Infinity on both axes, so the empty result imposes no size limit.
        long packed = ConstraintsKt.Constraints(zero, Constraints.Infinity, zero, Constraints.Infinity);
        // emptyMeasureResult has zero counts, an empty item list, vertical orientation, a scope on
        // EmptyContext, and the zero-sized EmptyScrollState.
        LazyListMeasureResult state = new LazyListMeasureResult(null, 0, false, 0.0f, emptyState,
                0.0f, false, scope, density, packed, emptyList, 0, 0, 0, orientation,
                0, 0);
        emptyMeasureResult = state;
    }
}
