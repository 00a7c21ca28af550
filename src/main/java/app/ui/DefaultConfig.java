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

/**
 * Shared defaults, built once in the static initializer.
 */
public abstract class DefaultConfig {
    public static final float defaultScale;
    public static final ScrollConfigState defaultState;

    static {
        defaultScale = 1;
        EmptyScrollState emptyState = new EmptyScrollState();
        List emptyList = CollectionsKt.emptyList();
        Orientation orientation = Orientation.Vertical;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(emptyContext);
        Density parentConfig = DensityKt.Density(1f, 1f);
        int d = 0;
        long packed = ConstraintsKt.Constraints(d, Constraints.Infinity, d, Constraints.Infinity);
        // defaultState has zero counts, an empty item list, vertical orientation, a scope on
        // EmptyContext, and the zero-sized EmptyScrollState.
        ScrollConfigState state = new ScrollConfigState(null, 0, false, 0.0f, emptyState,
                0.0f, false, scope, parentConfig, packed, emptyList, 0, 0, 0, orientation,
                0, 0);
        defaultState = state;
    }
}
