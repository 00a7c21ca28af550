/*
 * Composable content that calls SportsScreens.sportSelection again with the chosen items, all
 * leagues, local leagues, toggle callback and upload flag, all fixed at construction. It ignores
 * the integer it receives.
 */
package app.topics;

import app.sportsui.SportsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TopicsSelectionComposable extends Lambda implements Function2 {
    public final Function1 onToggle;
    public final List allLeagues;
    public final List localLeagues;
    public final List chosen;
    public final int changedFlags;
    public final boolean isUploading;

    public TopicsSelectionComposable(List chosen, List allLeagues, List localLeagues, SportSelectCallback sportSelectCallback, boolean isUploading, int changedFlags) {
        super(2);
        this.chosen = chosen;
        this.allLeagues = allLeagues;
        this.localLeagues = localLeagues;
        this.onToggle = sportSelectCallback;
        this.isUploading = isUploading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get bit 1 set and are then normalised by updateChangedFlags, the same
        // way the team list and grid content does it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // isUploading is the value at construction; each instance passes that same value every
        // time it runs.
        SportsScreens.sportSelection(this.chosen, this.allLeagues, this.localLeagues, (SportSelectCallback) this.onToggle, this.isUploading, composer, flags);
        return Unit.INSTANCE;
    }
}
