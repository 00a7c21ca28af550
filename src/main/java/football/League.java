/*
 * Holds one league from the football teams response: its name, teams list, acpId and gender. It
 * has value equality over all four fields and a matching toString such as League(name=...,
 * teams=..., acpId=..., gender=...).
 */
package football;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashCombiner;
import app.types.Gender;

import java.util.List;

public final class League {

    public final String name;
    public final List teams;
    public final String acpId;
    public final Gender gender;

    public League(String name, List teams, String acpId, Gender gender) {
        this.name = name;
        this.teams = teams;
        this.acpId = acpId;
        this.gender = gender;
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof League)) {
            return false;
        }
        League other = (League) o2;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teams, other.teams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acpId, other.acpId)) {
            return false;
        }
        // gender is compared by identity, not equals, so equal leagues must share the same Gender
        // instance.
        if (this.gender != other.gender) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in equals order: name times 31 plus teams, times 31, then HashCombiner
        // mixes in acpId, and gender is added last. name, teams and gender are dereferenced
        // directly, so they must not be null.
        int result = this.name.hashCode();
        result = result * 31;
        result = this.teams.hashCode() + result;
        result = result * 31;
        result = HashCombiner.combine(result, 31, this.acpId);
        result = this.gender.hashCode() + result;
        return result;
    }

    public String toString() {
    StringBuilder mainBuilder = new StringBuilder();
    mainBuilder.append("League(");
        mainBuilder.append("name=");
        mainBuilder.append(this.name);
        mainBuilder.append(", ");
        mainBuilder.append("teams=");
        mainBuilder.append(this.teams);
        mainBuilder.append(", ");
        mainBuilder.append("acpId=");
        mainBuilder.append(this.acpId);
        mainBuilder.append(", ");
        mainBuilder.append("gender=");
        mainBuilder.append(this.gender);
        mainBuilder.append(")");
        String result = mainBuilder.toString();
        return result;
    }
}
