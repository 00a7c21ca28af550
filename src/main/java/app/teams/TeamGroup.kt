package app.teams

import app.topics.SportType

/**
 * A league with its teams, as shown in the team subscription lists.
 */
data class TeamGroup(
    @JvmField val name: String,
    val teams: List<TeamItem>,
)

/**
 * One team to follow; id is the team's acpId, also used as its push topic id.
 */
data class TeamItem(
    val id: String,
    val name: String,
    val sport: SportType,
    var subscribed: Boolean = false,
    var silent: Boolean = true,
)
