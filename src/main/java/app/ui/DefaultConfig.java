package app.ui;

import app.collections.EmptyList;
import app.coroutines.EmptyContext;
import app.jobs.ScopeFactory;
import app.math.InputUtils;
import app.scopes.ScopeHandle;
import app.springs.SpringSpecs;
import app.ui.scroll.Orientation;
import app.units.ConfigRegistry;

/**
 * Shared defaults, built once in the static initializer.
 */
public abstract class DefaultConfig {
    public static final float defaultScale;
    public static final ScrollConfigState defaultState;

    static {
        defaultScale = 1;
        EmptyScrollState emptyState = new EmptyScrollState();
        EmptyList emptyList = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        ScopeHandle scope = ScopeFactory.create(emptyContext);
        ConfigRegistry parentConfig = SpringSpecs.create();
        int d = 0;
        long packed = InputUtils.packInts(d, d, 15);
        // defaultState has zero counts, an empty item list, vertical orientation, a scope on
        // EmptyContext, and the zero-sized EmptyScrollState.
        ScrollConfigState state = new ScrollConfigState(null, 0, false, 0.0f, emptyState,
                0.0f, false, scope, parentConfig, packed, emptyList, 0, 0, 0, orientation,
                0, 0);
        defaultState = state;
    }
}
