/*
 * Holds one team from a league: its name, acpId, gender and tagType. It is equal to another team
 * when all four match and prints as Team(name=..., acpId=..., gender=..., tagType=...).
 */
package football;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashCombiner;
import app.types.Gender;

public final class Team {

    public final String name;
    public final String acpId;
    public final Gender gender;
    public final String tagType;

    public Team(String name, String acpId, Gender gender, String tagType) {
        this.name = name;
        this.acpId = acpId;
        this.gender = gender;
        this.tagType = tagType;
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof Team)) {
            return false;
        }
        Team other = (Team) o2;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acpId, other.acpId)) {
            return false;
        }
        // Identity comparison, so two teams are equal only when they hold the same Gender
        // instance.
        if (this.gender != other.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagType, other.tagType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Follows the same steps as League, in Team's field order: name times 31, HashCombiner
        // with acpId, plus gender, times 31, plus tagType. name, gender and tagType are
        // dereferenced directly and must be non-null, while acpId is handed to HashCombiner.
        int result = this.name.hashCode();
        result = result * 31;
        result = HashCombiner.combine(result, 31, this.acpId);
        result = this.gender.hashCode() + result;
        result = result * 31;
        // tagType is added after the last multiply, so it shifts the result by its own hash alone.
        result = this.tagType.hashCode() + result;
        return result;
    }

    public String toString() {
        StringBuilder mainBuilder = new StringBuilder();
        mainBuilder.append("Team(");
        mainBuilder.append("name=");
        mainBuilder.append(this.name);
        mainBuilder.append(", ");
        mainBuilder.append("acpId=");
        mainBuilder.append(this.acpId);
        mainBuilder.append(", ");
        mainBuilder.append("gender=");
        mainBuilder.append(this.gender);
        mainBuilder.append(", ");
        mainBuilder.append("tagType=");
        mainBuilder.append(this.tagType);
        mainBuilder.append(")");
        String result = mainBuilder.toString();
        return result;
    }
}
