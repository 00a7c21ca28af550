package app.topics;

import java.util.ArrayList;
import java.util.List;

import app.teams.TeamGroup;
import app.teams.TeamItem;
import app.topics3.PushTopic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable UI state for the topics screen; for each sport it holds chosen teams, local leagues
 * and all leagues.
 */
public final class TopicsState {
    public final boolean isUploading;
    public final List<PushTopic> topics;
    public final List<TeamItem> chosenFootballTeams;
    public final List<TeamGroup> localFootballLeagues;
    public final List<TeamGroup> allFootballLeagues;
    public final List<TeamItem> chosenHandballTeams;
    public final List<TeamGroup> localHandballLeagues;
    public final List<TeamGroup> allHandballLeagues;
    public final List<TeamItem> chosenIceHockeyTeams;
    public final List<TeamGroup> localIceHockeyLeagues;
    public final List<TeamGroup> allIceHockeyLeagues;

    /**
     * Every list must be non-null; only isUploading is primitive.
     */
    public TopicsState(boolean isUploading, List<PushTopic> topics, List<TeamItem> chosenFootballTeams,
            List<TeamGroup> localFootballLeagues, List<TeamGroup> allFootballLeagues, List<TeamItem> chosenHandballTeams,
            List<TeamGroup> localHandballLeagues, List<TeamGroup> allHandballLeagues, List<TeamItem> chosenIceHockeyTeams,
            List<TeamGroup> localIceHockeyLeagues, List<TeamGroup> allIceHockeyLeagues) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        Intrinsics.checkNotNullParameter(chosenFootballTeams, "chosenFootballTeams");
        Intrinsics.checkNotNullParameter(localFootballLeagues, "localFootballLeagues");
        Intrinsics.checkNotNullParameter(allFootballLeagues, "allFootballLeagues");
        Intrinsics.checkNotNullParameter(chosenHandballTeams, "chosenHandballTeams");
        Intrinsics.checkNotNullParameter(localHandballLeagues, "localHandballLeagues");
        Intrinsics.checkNotNullParameter(allHandballLeagues, "allHandballLeagues");
        Intrinsics.checkNotNullParameter(chosenIceHockeyTeams, "chosenIceHockeyTeams");
        Intrinsics.checkNotNullParameter(localIceHockeyLeagues, "localIceHockeyLeagues");
        Intrinsics.checkNotNullParameter(allIceHockeyLeagues, "allIceHockeyLeagues");
        this.isUploading = isUploading;
        this.topics = topics;
        this.chosenFootballTeams = chosenFootballTeams;
        this.localFootballLeagues = localFootballLeagues;
        this.allFootballLeagues = allFootballLeagues;
        this.chosenHandballTeams = chosenHandballTeams;
        this.localHandballLeagues = localHandballLeagues;
        this.allHandballLeagues = allHandballLeagues;
        this.chosenIceHockeyTeams = chosenIceHockeyTeams;
        this.localIceHockeyLeagues = localIceHockeyLeagues;
        this.allIceHockeyLeagues = allIceHockeyLeagues;
    }

    // Each set bit in i keeps the matching field of state instead of the passed value.
    public static TopicsState copy(TopicsState state, boolean z, List list, List list2, List list3, List list4, ArrayList arrayList, List list5, List list6, ArrayList arrayList2, List list7, List list8, int i) {
        // For example, i = 3 (bits 1 and 2) keeps isUploading and topics from state and takes
        // every other field from the arguments.
        boolean z2 = (i & 1) != 0 ? state.isUploading : z;
        List list9 = (i & 2) != 0 ? state.topics : list;
        List list10 = (i & 4) != 0 ? state.chosenFootballTeams : list2;
        List list11 = (i & 8) != 0 ? state.localFootballLeagues : list3;
        List list12 = (i & 16) != 0 ? state.allFootballLeagues : list4;
        List list13 = (i & 32) != 0 ? state.chosenHandballTeams : arrayList;
        List list14 = (i & 64) != 0 ? state.localHandballLeagues : list5;
        List list15 = (i & 128) != 0 ? state.allHandballLeagues : list6;
        List list16 = (i & 256) != 0 ? state.chosenIceHockeyTeams : arrayList2;
        List list17 = (i & 512) != 0 ? state.localIceHockeyLeagues : list7;
        List list18 = (i & 1024) != 0 ? state.allIceHockeyLeagues : list8;
        // Forces a NullPointerException when state is null, even if no bit needs it.
        state.getClass();
        Intrinsics.checkNotNullParameter(list9, "topics");
        Intrinsics.checkNotNullParameter(list10, "chosenFootballTeams");
        Intrinsics.checkNotNullParameter(list11, "localFootballLeagues");
        Intrinsics.checkNotNullParameter(list12, "allFootballLeagues");
        Intrinsics.checkNotNullParameter(list13, "chosenHandballTeams");
        Intrinsics.checkNotNullParameter(list14, "localHandballLeagues");
        Intrinsics.checkNotNullParameter(list15, "allHandballLeagues");
        Intrinsics.checkNotNullParameter(list16, "chosenIceHockeyTeams");
        Intrinsics.checkNotNullParameter(list17, "localIceHockeyLeagues");
        Intrinsics.checkNotNullParameter(list18, "allIceHockeyLeagues");
        return new TopicsState(z2, list9, list10, list11, list12, list13, list14, list15, list16, list17, list18);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        TopicsState topicsState = obj instanceof TopicsState ? (TopicsState) obj : null;
        if (topicsState == null) {
            return false;
        }
        if (this.isUploading != topicsState.isUploading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topics, topicsState.topics)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chosenFootballTeams, topicsState.chosenFootballTeams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localFootballLeagues, topicsState.localFootballLeagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allFootballLeagues, topicsState.allFootballLeagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chosenHandballTeams, topicsState.chosenHandballTeams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localHandballLeagues, topicsState.localHandballLeagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allHandballLeagues, topicsState.allHandballLeagues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chosenIceHockeyTeams, topicsState.chosenIceHockeyTeams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localIceHockeyLeagues, topicsState.localIceHockeyLeagues)) {
            return false;
        }
        if (Intrinsics.areEqual(this.allIceHockeyLeagues, topicsState.allIceHockeyLeagues)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines fields in declaration order with factor 31, starting from Boolean's 1231/1237,
        // so that equal states hash equally.
        int v = ComposeSteps.hashStep(this.allHandballLeagues, ComposeSteps.hashStep(this.localHandballLeagues, ComposeSteps.hashStep(this.chosenHandballTeams, ComposeSteps.hashStep(this.allFootballLeagues, ComposeSteps.hashStep(this.localFootballLeagues, ComposeSteps.hashStep(this.chosenFootballTeams, ComposeSteps.hashStep(this.topics, (this.isUploading ? 1231 : 1237) * 31, 31), 31), 31), 31), 31), 31), 31);
        return this.allIceHockeyLeagues.hashCode() + ComposeSteps.hashStep(this.localIceHockeyLeagues, ComposeSteps.hashStep(this.chosenIceHockeyTeams, v, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean z = this.isUploading;
        List list = this.topics;
        List list2 = this.chosenFootballTeams;
        List list3 = this.localFootballLeagues;
        List list4 = this.allFootballLeagues;
        List list5 = this.chosenHandballTeams;
        List list6 = this.localHandballLeagues;
        List list7 = this.allHandballLeagues;
        List list8 = this.chosenIceHockeyTeams;
        List list9 = this.localIceHockeyLeagues;
        List list10 = this.allIceHockeyLeagues;
        StringBuilder sb = new StringBuilder("TopicsState(isUploading=");
        sb.append(z);
        sb.append(", topics=");
        sb.append(list);
        sb.append(", chosenFootballTeams=");
        sb.append(list2);
        sb.append(", localFootballLeagues=");
        sb.append(list3);
        sb.append(", allFootballLeagues=");
        sb.append(list4);
        sb.append(", chosenHandballTeams=");
        sb.append(list5);
        sb.append(", localHandballLeagues=");
        sb.append(list6);
        sb.append(", allHandballLeagues=");
        sb.append(list7);
        sb.append(", chosenIceHockeyTeams=");
        sb.append(list8);
        sb.append(", localIceHockeyLeagues=");
        sb.append(list9);
        sb.append(", allIceHockeyLeagues=");
        sb.append(list10);
        sb.append(")");
        return sb.toString();
    }
}
