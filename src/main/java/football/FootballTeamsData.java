/*
 * Wraps the football teams result as the data type of the Apollo query, compared by its one field.
 */
package football;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Query;

public final class FootballTeamsData implements Query.Data {

    public final FootballTeams footballTeams;

    public FootballTeamsData(FootballTeams footballTeams) {
        this.footballTeams = footballTeams;
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof FootballTeamsData)) {
            return false;
        }
        FootballTeamsData other = (FootballTeamsData) o2;
        if (!Intrinsics.areEqual(this.footballTeams, other.footballTeams)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes footballTeams.leagues, the same value footballTeams.hashCode gives, so objects
        // that are equal under equals still share a hash.
        return this.footballTeams.leagues.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as Data(footballTeams=...) rather than under the class name.
        sb.append("Data(");
        sb.append("footballTeams=");
        sb.append(this.footballTeams);
        sb.append(")");
        return sb.toString();
    }
}
