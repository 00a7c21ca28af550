package app.topics;

import app.sportsui.SportsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Renders sport selection with the captured lists and callback; called as a recompose entry, so
 * its incoming flags are ignored.
 */
public final class TopicsSelectionComposable extends Lambda implements Function2 {
    public final Function1 onSportSelected;
    public final List selectedIds;
    public final List favoriteIds;
    public final List topics;
    public final int changedFlags;
    public final boolean enabled;

    public TopicsSelectionComposable(List topics, List selectedIds, List favoriteIds, SportSelectCallback sportSelectCallback, boolean enabled, int changedFlags) {
        super(2);
        this.topics = topics;
        this.selectedIds = selectedIds;
        this.favoriteIds = favoriteIds;
        this.onSportSelected = sportSelectCallback;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on before adjusting, so the child always recomposes with the captured
        // flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SportsScreens.sportSelection(this.topics, this.selectedIds, this.favoriteIds, (SportSelectCallback) this.onSportSelected, this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
