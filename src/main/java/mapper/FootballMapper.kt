package mapper

import app.teams.TeamGroup
import app.teams.TeamItem
import app.topics.SportType
import football.League
import football.Team

/**
 * Maps a league of the FootballTeams query (a League) to the UI model; teams start unsubscribed.
 */
fun mapToTeamGroup(league: Any?): TeamGroup {
    // The casts fail unless league and each team are a non-null League and Team. Missing names and
    // ids become empty strings.
    league as League
    return TeamGroup(
        name = league.name.orEmpty(),
        teams = league.teams.orEmpty().map { team ->
            team as Team
            TeamItem(id = team.acpId.orEmpty(), name = team.name.orEmpty(), sport = SportType.FOOTBALL)
        },
    )
}
