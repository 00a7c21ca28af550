/*
 * Converts the FootballTeams query data between JSON and the League and Team models by way of
 * untyped maps. fromJson reads the footballTeams value with AnyAdapter and turns the maps into
 * models. toJson builds the same map shape from the models and hands it to AnyAdapter.
 */
package app.adapters

import app.types.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import football.FootballTeams
import football.FootballTeamsData
import football.League
import football.Team

/**
 * Reads and writes the data of the FootballTeams query:
 * `{footballTeams: {leagues: [{name, teams: [{name, acpId, gender, tagType}], acpId, gender}]}}`.
 */
object FootballTeamsDataAdapter : Adapter<FootballTeamsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FootballTeamsData {
        // The object itself is opened and closed by the ObjectAdapter that wraps this adapter.
        var footballTeams: Map<*, *>? = null
        while (reader.hasNext()) {
            // Other keys are skipped, and a repeated footballTeams key keeps the last value.
            if (reader.nextName() == "footballTeams") footballTeams = AnyAdapter.fromJson(reader, customScalarAdapters) as Map<*, *>? else reader.skipValue()
        }
        // A missing or null footballTeams yields FootballTeamsData(null), and a missing leagues
        // list yields FootballTeams(null) rather than an empty list.
        return FootballTeamsData(footballTeams?.let { FootballTeams((it["leagues"] as List<*>?)?.map { league -> league(league as Map<*, *>) }) })
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FootballTeamsData) {
        // Gender is written as its rawValue, the string form that gender() reads back through
        // Gender.safeValueOf.
        val leagues = value.footballTeams?.leagues?.map { league ->
            league as League
            mapOf(
                "name" to league.name,
                "teams" to league.teams?.map { team ->
                    team as Team
                    mapOf("name" to team.name, "acpId" to team.acpId, "gender" to team.gender?.rawValue, "tagType" to team.tagType)
                },
                "acpId" to league.acpId,
                "gender" to league.gender?.rawValue,
            )
        }
        writer.name("footballTeams")
        // The footballTeams name is written even when its value is null, so the output always
        // carries the key.
        if (value.footballTeams == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, mapOf("leagues" to leagues))
    }

    /**
     * Absent fields become null, and a value of another type fails with ClassCastException.
     */
    private fun league(map: Map<*, *>) = League(
        map["name"] as String?,
        (map["teams"] as List<*>?)?.map { team(it as Map<*, *>) },
        map["acpId"] as String?,
        gender(map["gender"]),
    )

    private fun team(map: Map<*, *>) = Team(map["name"] as String?, map["acpId"] as String?, gender(map["gender"]), map["tagType"] as String?)

    /**
     * Only string values reach Gender.safeValueOf, and a null or absent gender stays null.
     */
    private fun gender(value: Any?): Gender? = (value as String?)?.let { Gender.safeValueOf(it) }
}
