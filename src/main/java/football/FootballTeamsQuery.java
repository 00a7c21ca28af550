/*
 * Describes the Apollo GraphQL query for football teams. It supplies the operation name, id and
 * document text, writes the optional siteKey variable, and parses the response through
 * FootballTeamsDataAdapter into FootballTeamsData. Two queries are equal when their siteKey inputs
 * are.
 */
package football;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapter;

import app.adapters.FootballTeamsDataAdapter;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.io.IOException;

public final class FootballTeamsQuery implements Query<FootballTeamsData> {

    public final Optional siteKey;

    public FootballTeamsQuery(Optional siteKey) {
        this.siteKey = siteKey;
    }

    public String name() {
        return "FootballTeams";
    }

    public Adapter adapter() {
        // Parses the response with FootballTeamsDataAdapter, wrapped as an object adapter.
        return new ObjectAdapter(FootballTeamsDataAdapter.INSTANCE, false);
    }

    public String id() {
        return "6389229477d30451dd1471bf7935f2df8d430b4b95609511c4b7856229474f3e";
    }

    public String document() {
        // Selects each league's name, acpId, gender and teams, and each team's name, acpId, gender
        // and tagType, matching the fields of League and Team.
        return "query FootballTeams($siteKey: String = null ) { footballTeams(siteKey: $siteKey) { leagues { name teams { name acpId gender tagType } acpId gender } } }";
    }

    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Fails fast on a null customScalarAdapters before anything is written.
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Optional siteKeyInput = this.siteKey;
        String key = "siteKey";
        // The siteKey variable is written only when the input is Present; otherwise the key is left
        // out and the query default of null applies.
        if (siteKeyInput instanceof Optional.Present) {
            writer.name(key);
            Adapter stringAdapter = Adapters.NullableStringAdapter;
            Intrinsics.checkNotNullParameter(stringAdapter, "<this>");
            Optional.Present stringValue = (Optional.Present) siteKeyInput;
            Intrinsics.checkNotNullParameter(stringValue, "value");
            stringAdapter.toJson(writer, customScalarAdapters, stringValue.getValue());
        }
    }

    public CompiledField rootField() {
        // The root is a field named data of type Query, built here without arguments or
        // selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof FootballTeamsQuery)) {
            return false;
        }
        FootballTeamsQuery other = (FootballTeamsQuery) o2;
        if (!Intrinsics.areEqual(this.siteKey, other.siteKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // siteKey is dereferenced directly, so it must not be null, although equals, through
        // areEqual, would accept null.
        return this.siteKey.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FootballTeamsQuery(");
        sb.append("siteKey=");
        sb.append(this.siteKey);
        sb.append(")");
        return sb.toString();
    }

}
