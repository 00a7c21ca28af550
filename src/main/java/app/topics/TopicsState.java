/*
 * Immutable UI state for the topics screen: an upload flag, push topics, and for each of football,
 * handball and ice hockey the chosen teams, the local leagues and all leagues. The constructor
 * rejects null for every list, so TopicsPage can iterate them without checks. copy derives a
 * changed state from a bit mask with one bit per field in declaration order, and equals, hashCode
 * and toString compare, hash and print all eleven fields.
 */
package app.topics;

import java.util.ArrayList;
import java.util.List;

import app.teams.TeamGroup;
import app.teams.TeamItem;
import app.topics3.PushTopic;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsState {
    /**
     * TopicsPage hands this flag to the football section only.
     */
    public final boolean isUploading;
    /**
     * Rows listed under the first tab, each drawn as one topic row.
     */
    public final List<PushTopic> topics;
    public final List<TeamItem> chosenFootballTeams;
    public final List<TeamGroup> localFootballLeagues;
    public final List<TeamGroup> allFootballLeagues;
    public final List<TeamItem> chosenHandballTeams;
    /**
     * TopicsPage draws one league section per entry of this list, and likewise for
     * localIceHockeyLeagues.
     */
    public final List<TeamGroup> localHandballLeagues;
    public final List<TeamGroup> allHandballLeagues;
    public final List<TeamItem> chosenIceHockeyTeams;
    public final List<TeamGroup> localIceHockeyLeagues;
    public final List<TeamGroup> allIceHockeyLeagues;

    public TopicsState(boolean isUploading, List<PushTopic> topics, List<TeamItem> chosenFootballTeams,
            List<TeamGroup> localFootballLeagues, List<TeamGroup> allFootballLeagues, List<TeamItem> chosenHandballTeams,
            List<TeamGroup> localHandballLeagues, List<TeamGroup> allHandballLeagues, List<TeamItem> chosenIceHockeyTeams,
            List<TeamGroup> localIceHockeyLeagues, List<TeamGroup> allIceHockeyLeagues) {
        // Lists are checked in parameter order; the first null one throws under its own name
        // before any field is set.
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

    // Each set bit in flags keeps the matching field of state instead of the passed value.
    public static TopicsState copy(TopicsState state, boolean isUploading, List topics, List chosenFootballTeams, List localFootballLeagues, List allFootballLeagues, ArrayList chosenHandballTeams, List localHandballLeagues, List allHandballLeagues, ArrayList chosenIceHockeyTeams, List localIceHockeyLeagues, List allIceHockeyLeagues, int flags) {
        // For example, flags = 3 (bits 1 and 2) keeps isUploading and topics from state and takes
        // every other field from the arguments.
        boolean newIsUploading = (flags & 1) != 0 ? state.isUploading : isUploading;
        // Bit 2 picks topics; each later field takes the next power of two in declaration order.
        List newTopics = (flags & 2) != 0 ? state.topics : topics;
        List newChosenFootballTeams = (flags & 4) != 0 ? state.chosenFootballTeams : chosenFootballTeams;
        List newLocalFootballLeagues = (flags & 8) != 0 ? state.localFootballLeagues : localFootballLeagues;
        List newAllFootballLeagues = (flags & 16) != 0 ? state.allFootballLeagues : allFootballLeagues;
        // chosenHandballTeams and chosenIceHockeyTeams are typed ArrayList in the signature, so a
        // caller replacing either must pass an ArrayList, while the other lists are taken as any
        // List.
        List newChosenHandballTeams = (flags & 32) != 0 ? state.chosenHandballTeams : chosenHandballTeams;
        List newLocalHandballLeagues = (flags & 64) != 0 ? state.localHandballLeagues : localHandballLeagues;
        List newAllHandballLeagues = (flags & 128) != 0 ? state.allHandballLeagues : allHandballLeagues;
        List newChosenIceHockeyTeams = (flags & 256) != 0 ? state.chosenIceHockeyTeams : chosenIceHockeyTeams;
        List newLocalIceHockeyLeagues = (flags & 512) != 0 ? state.localIceHockeyLeagues : localIceHockeyLeagues;
        // Bit 1024 belongs to the eleventh and last field; flags 2047 keeps every field and
        // returns a copy equal to state.
        List newAllIceHockeyLeagues = (flags & 1024) != 0 ? state.allIceHockeyLeagues : allIceHockeyLeagues;
        // With flags 0 no field of state is read above, so this call is what makes a null state
        // throw NullPointerException.
        state.getClass();
        // A null argument whose bit is unset fails here under the field's name, the same check the
        // constructor then repeats.
        Intrinsics.checkNotNullParameter(newTopics, "topics");
        Intrinsics.checkNotNullParameter(newChosenFootballTeams, "chosenFootballTeams");
        Intrinsics.checkNotNullParameter(newLocalFootballLeagues, "localFootballLeagues");
        Intrinsics.checkNotNullParameter(newAllFootballLeagues, "allFootballLeagues");
        Intrinsics.checkNotNullParameter(newChosenHandballTeams, "chosenHandballTeams");
        Intrinsics.checkNotNullParameter(newLocalHandballLeagues, "localHandballLeagues");
        Intrinsics.checkNotNullParameter(newAllHandballLeagues, "allHandballLeagues");
        Intrinsics.checkNotNullParameter(newChosenIceHockeyTeams, "chosenIceHockeyTeams");
        Intrinsics.checkNotNullParameter(newLocalIceHockeyLeagues, "localIceHockeyLeagues");
        Intrinsics.checkNotNullParameter(newAllIceHockeyLeagues, "allIceHockeyLeagues");
        return new TopicsState(newIsUploading, newTopics, newChosenFootballTeams, newLocalFootballLeagues, newAllFootballLeagues, newChosenHandballTeams, newLocalHandballLeagues, newAllHandballLeagues, newChosenIceHockeyTeams, newLocalIceHockeyLeagues, newAllIceHockeyLeagues);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order and the first difference returns false; lists
        // compare element by element through areEqual, so order within each list matters.
        if (this == obj) {
            return true;
        }
        // Anything that is not a TopicsState, including null, compares unequal.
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
        // Reaching this last field means the other ten already matched, so true requires all
        // eleven to be equal.
        if (Intrinsics.areEqual(this.allIceHockeyLeagues, topicsState.allIceHockeyLeagues)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Nests ComposeSteps.hashStep calls with multiplier 31, seeded with 1231 or 1237 times 31
        // for the flag and taking fields in declaration order, topics innermost, then the football
        // and handball lists.
        int v = ComposeSteps.hashStep(this.allHandballLeagues, ComposeSteps.hashStep(this.localHandballLeagues, ComposeSteps.hashStep(this.chosenHandballTeams, ComposeSteps.hashStep(this.allFootballLeagues, ComposeSteps.hashStep(this.localFootballLeagues, ComposeSteps.hashStep(this.chosenFootballTeams, ComposeSteps.hashStep(this.topics, (this.isUploading ? 1231 : 1237) * 31, 31), 31), 31), 31), 31), 31), 31);
        // The ice hockey lists finish the chain, and the last one is added without a further
        // multiplier.
        return this.allIceHockeyLeagues.hashCode() + ComposeSteps.hashStep(this.localIceHockeyLeagues, ComposeSteps.hashStep(this.chosenIceHockeyTeams, v, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean isUploading = this.isUploading;
        List topics = this.topics;
        List chosenFootballTeams = this.chosenFootballTeams;
        List localFootballLeagues = this.localFootballLeagues;
        List allFootballLeagues = this.allFootballLeagues;
        List chosenHandballTeams = this.chosenHandballTeams;
        List localHandballLeagues = this.localHandballLeagues;
        List allHandballLeagues = this.allHandballLeagues;
        List chosenIceHockeyTeams = this.chosenIceHockeyTeams;
        List localIceHockeyLeagues = this.localIceHockeyLeagues;
        List allIceHockeyLeagues = this.allIceHockeyLeagues;
        // Prints fields in declaration order, each list in its own toString form, so two equal
        // states print the same text.
        StringBuilder sb = new StringBuilder("TopicsState(isUploading=");
        sb.append(isUploading);
        sb.append(", topics=");
        sb.append(topics);
        sb.append(", chosenFootballTeams=");
        sb.append(chosenFootballTeams);
        sb.append(", localFootballLeagues=");
        sb.append(localFootballLeagues);
        sb.append(", allFootballLeagues=");
        sb.append(allFootballLeagues);
        sb.append(", chosenHandballTeams=");
        sb.append(chosenHandballTeams);
        sb.append(", localHandballLeagues=");
        sb.append(localHandballLeagues);
        sb.append(", allHandballLeagues=");
        sb.append(allHandballLeagues);
        sb.append(", chosenIceHockeyTeams=");
        sb.append(chosenIceHockeyTeams);
        sb.append(", localIceHockeyLeagues=");
        sb.append(localIceHockeyLeagues);
        sb.append(", allIceHockeyLeagues=");
        sb.append(allIceHockeyLeagues);
        sb.append(")");
        return sb.toString();
    }
}
