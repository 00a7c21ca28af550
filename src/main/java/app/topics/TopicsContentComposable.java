/*
 * Composable content that hands its teams, toggle callback and flags, all fixed at construction,
 * to SportsScreens.teamsList or teamsGrid. It ignores the integer it receives on each call.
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

/**
 * Renders the team list (variant 0) or grid (other variants) for the given teams.
 */
public final class TopicsContentComposable extends Lambda implements Function2 {
    public final int variant;
    public final Function1 onToggle;
    public final int changedFlags;
    public final List teams;

    public TopicsContentComposable(List teams, SportSelectCallback sportSelectCallback, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.teams = teams;
        // The constructor only takes a SportSelectCallback, so the casts back from Function1 in
        // invoke always succeed.
        this.onToggle = sportSelectCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 1 is ORed into the stored flags and the result goes through
                // updateChangedFlags before it is passed on.
                SportsScreens.teamsList(this.teams, (SportSelectCallback) this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                SportsScreens.teamsGrid(this.teams, (SportSelectCallback) this.onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
