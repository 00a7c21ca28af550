/*
 * Holds the list of leagues from a football teams response, with value equality on that list.
 */
package football;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FootballTeams {

    public final List leagues;

    public FootballTeams(List leagues) {
        this.leagues = leagues;
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof FootballTeams)) {
            return false;
        }
        FootballTeams other = (FootballTeams) o2;
        if (!Intrinsics.areEqual(this.leagues, other.leagues)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Unlike equals, which goes through the null-tolerant areEqual, this dereferences leagues
        // directly and so needs a non-null list.
        return this.leagues.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FootballTeams(");
        sb.append("leagues=");
        sb.append(this.leagues);
        sb.append(")");
        return sb.toString();
    }
}
