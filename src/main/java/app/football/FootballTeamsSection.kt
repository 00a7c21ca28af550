@file:JvmName("FootballTeamsSection")

package app.football

import androidx.compose.runtime.Composable
import app.sportsui.sportSelection
import app.teams.TeamGroup
import app.teams.TeamItem
import app.topics.SportSelectCallback

/** The football tab: the chosen teams and the leagues, as every sport shows them. */
@Composable
fun teamsSection(
    chosen: List<TeamItem>,
    allLeagues: List<TeamGroup>,
    localLeagues: List<TeamGroup>,
    onToggle: SportSelectCallback,
    isUploading: Boolean,
) = sportSelection(chosen, allLeagues, localLeagues, onToggle, isUploading)
