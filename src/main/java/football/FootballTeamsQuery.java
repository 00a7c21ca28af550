package football;

import G6.j_2;

import R2.D_2;

import app.adapters.FootballTeamsDataAdapter;

import z2.g_2;
import z2.q_2;
import z2.r_2;

/**
 * Query for the leagues and teams of one site, sent with an optional siteKey variable.
 */
public final class FootballTeamsQuery implements r_2 {

    public final a.a_2 siteKey;

    public FootballTeamsQuery(a.a_2 siteKey) {
        this.siteKey = siteKey;
    }

    public String a() {
        return "FootballTeams";
    }

    public D_2 b() {
        FootballTeamsDataAdapter data = FootballTeamsDataAdapter.INSTANCE;
        // Parses the response with FootballTeamsDataAdapter, wrapped by z2.c_2.b.
        D_2 composed = z2.c_2.b(data);
        return composed;
    }

    /**
     * Must stay in step with the query text below; editing the text without changing this value
     * breaks the pairing.
     */
    public String c() {
        return "6389229477d30451dd1471bf7935f2df8d430b4b95609511c4b7856229474f3e";
    }

    public String d() {
        // Selected field names must match the League and Team fields the adapter fills.
        return "query FootballTeams($siteKey: String = null ) { footballTeams(siteKey: $siteKey) { leagues { name teams { name acpId gender tagType } acpId gender } } }";
    }

    public void e(D2.e_2 writer, g_2 customScalarAdapters) {
        j_2.f(customScalarAdapters, "customScalarAdapters");
        a.a_2 siteKeyInput = this.siteKey;
        String key = "siteKey";
        // The siteKey variable is written only when the input is a q_2; otherwise the key is left
        // out and the query default of null applies.
        if (siteKeyInput instanceof q_2) {
            writer.k0(key);
            z2.a_2 stringAdapter = z2.c_2.d;
            j_2.f(stringAdapter, "<this>");
            q_2 stringValue = (q_2) siteKeyInput;
            j_2.f(stringValue, "value");
            stringAdapter.i(writer, customScalarAdapters, stringValue.s);
        }
    }

    public boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof FootballTeamsQuery)) {
            return false;
        }
        FootballTeamsQuery other = (FootballTeamsQuery) o2;
        if (!j_2.a(this.siteKey, other.siteKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.siteKey.hashCode();
        return hash;
    }

    public String toString() {
    StringBuilder sb = new StringBuilder();
        sb.append("FootballTeamsQuery(");
        sb.append("siteKey=");
        sb.append(this.siteKey);
        sb.append(")");
        String result = sb.toString();
        return result;
    }

}
