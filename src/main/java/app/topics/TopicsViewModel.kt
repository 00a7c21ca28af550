/*
 * Holds the topics-and-teams screen state in a Compose state holder and pushes the user's
 * subscriptions to the server. Every change replaces the whole TopicsState with a copy, and the
 * extension functions in this package read it through getState() and write it through state.
 * toggleTeamSubscription updates one sport's lists synchronously, then launches syncStateAndReset
 * on the IO dispatcher, which restores the pre-toggle state if the upload fails.
 */
package app.topics

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article.TopicsSyncManager
import app.topics3.ApiConfig
import app.core.UserSettings
import app.core.userPreferencesStore
import app.analytics.Analytics
import app.teams.TeamFetcher
import app.teams.TeamGroup
import app.teams.TeamItem
import app.topics3.PushTopic
import app.topics3.TopicApiModel
import app.topics3.TopicRepository
import app.topics3.TopicsApiClient
import auth.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TopicsViewModel(
    val topicsApiClient: TopicsApiClient,
    val apiConfig: ApiConfig,
    val teamsClient: TeamFetcher,
    val userSettings: UserSettings,
    val topicsClient: TopicRepository,
    val authRepository: AuthRepository,
    val topicsSyncManager: TopicsSyncManager,
    val logger: Analytics,
) : ViewModel() {
    /**
     * Without the rename, the property's JVM getter would be named getState and clash with the
     * getState() method declared below.
     */
    @get:JvmName("getMutableState")
    val state = mutableStateOf(
        TopicsState(
            false,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    init {
        // The screen starts as uploading, and the sync flows clear it.
        state.value = state.value.copy(isUploading = true)
    }

    // Uploads all subscribed topics and teams; returns whether the upload succeeded
    suspend fun syncTopics(): Boolean {
        // This collects the API models that are sent. It starts empty on every call, so each
        // upload holds the full current subscription set.
        val syncTopics = emptyList<TopicApiModel>().toMutableList()
        val topicsToUpload = state.value.topics.toMutableList()

        // Teams from every football, handball and ice hockey league are converted with toTopic and
        // queued alongside the push topics. A team listed in two leagues is queued twice.
        state.value.allFootballLeagues.flatMap { x -> x.teams }.forEach { team ->
            topicsToUpload.add(team.toTopic())
        }
        state.value.allHandballLeagues.flatMap { x -> x.teams }.forEach { team ->
            topicsToUpload.add(team.toTopic())
        }
        state.value.allIceHockeyLeagues.flatMap { x -> x.teams }.forEach { team ->
            topicsToUpload.add(team.toTopic())
        }

        // Only subscribed entries are sent. For example, from five queued items with two
        // subscribed, the upload carries two models.
        topicsToUpload.filter { x -> x.subscribed }.forEach { topic ->
            syncTopics.add(
                TopicApiModel(
                    topic.id,
                    topic.name,
                    topic.description,
                    topic.source,
                    topic.silent,
                    topic.subscribed
                )
            )
        }

        val uuid = userSettings.context.userPreferencesStore.data
            .map { preferences -> preferences[userSettings.uuidKey] }.first()

        val token = authRepository.getToken()
        var success = false
        // If either the stored uuid or the token is missing, no request is made and the method
        // reports false.
        if (token != null && uuid != null) {
            success = topicsClient.updateSubscription(uuid, "trakto", syncTopics, token)
        }

        return success
    }

    fun toggleTeamSubscription(team: TeamItem, sport: SportType?) {
        // This is captured before isUploading is set, and it is what syncStateAndReset restores if
        // the upload fails.
        val preState = state.value

        state.value = state.value.copy(isUploading = true)

        // Both flags are flipped. For example, a team with subscribed=false and silent=true
        // becomes subscribed=true and silent=false.
        val subscribedTeam = team.copy(
            subscribed = !team.subscribed,
            silent = !team.silent,
        )

        // The second argument is the new silent value, computed from the team as passed in, not
        // from the copy in state.
        topicsSyncManager.setTopicSubscribed(topic = team.toTopic(), !team.silent)

        var newTeamList: MutableList<TeamItem>
        var localLeagues: List<TeamGroup>
        var allLeagues: List<TeamGroup>

        val teamId = subscribedTeam.id
        // With a null sport, or one not handled below, no list changes, but the sync is still
        // launched.
        if (sport == SportType.FOOTBALL) {
            newTeamList = toggleTeamInList(state.value.chosenFootballTeams, subscribedTeam)
            localLeagues = toggleTeamFlags(teamId, state.value.localFootballLeagues)
            allLeagues = toggleTeamFlags(teamId, state.value.allFootballLeagues)
            state.value = state.value.copy(
                chosenFootballTeams = newTeamList,
                localFootballLeagues = localLeagues,
                allFootballLeagues = allLeagues
            )
        }

        if (sport == SportType.HANDBALL) {
            newTeamList = toggleTeamInList(state.value.chosenHandballTeams, subscribedTeam)
            localLeagues = toggleTeamFlags(teamId, state.value.localHandballLeagues)
            allLeagues = toggleTeamFlags(teamId, state.value.allHandballLeagues)
            state.value = state.value.copy(
                chosenHandballTeams = newTeamList,
                localHandballLeagues = localLeagues,
                allHandballLeagues = allLeagues
            )
        }

        if (sport == SportType.ICEHOCKEY) {
            newTeamList = toggleTeamInList(state.value.chosenIceHockeyTeams, subscribedTeam)
            localLeagues = toggleTeamFlags(teamId, state.value.localIceHockeyLeagues)
            allLeagues = toggleTeamFlags(teamId, state.value.allIceHockeyLeagues)
            state.value = state.value.copy(
                chosenIceHockeyTeams = newTeamList,
                localIceHockeyLeagues = localLeagues,
                allIceHockeyLeagues = allLeagues
            )
        }

        // The upload runs off the main thread. preState is used again only if it fails.
        viewModelScope.launch(Dispatchers.IO) {
            syncStateAndReset(preState)
        }
    }

    fun getState(): TopicsState {
        return state.value
    }

    /**
     * Removes the team if an entry with the same id is already in the list, otherwise appends it.
     * For example, [A, B] toggled with B gives [A], and toggled with C gives [A, B, C].
     */
    private fun toggleTeamInList(
        currentList: List<TeamItem>,
        toggleElement: TeamItem,
    ): MutableList<TeamItem> {
        val newList = currentList.toMutableList()
        val existing = currentList.find { it.id == toggleElement.id }

        if (existing == null) {
            newList.add(toggleElement.copy(subscribed = toggleElement.subscribed, silent = toggleElement.silent))
        } else {
            newList.remove(existing)
        }

        return newList
    }

    /**
     * Flips the flags of the team in the first league that contains the id, and only there. If no
     * league has it, the input list is returned as is.
     */
    private fun toggleTeamFlags(teamId: String, target: List<TeamGroup>): List<TeamGroup> {
        var result = target

        for (league in target) {
            // Before the single change and break, result is the same list as target, so this index
            // is the league's position in target.
            val idx1 = result.indexOf(league)
            val existingTeam = league.teams.find { it.id == teamId } ?: continue

            val idx2 = result[idx1].teams.indexOf(existingTeam)
            // New lists are built, so the old state's lists are not changed in place.
            val newLeague = target.toMutableList()
            val newTeams = league.teams.toMutableList()

            newTeams[idx2] = existingTeam.copy(
                subscribed = !existingTeam.subscribed,
                silent = !existingTeam.silent
            )
            newLeague[idx1] = newLeague[idx1].copy(teams = newTeams)

            result = newLeague
            break
        }

        return result
    }

    /**
     * The description holds the sport's name and the source is left empty when a team is sent as a
     * topic.
     */
    private fun TeamItem.toTopic(): PushTopic {
        return PushTopic(
            id = this.id,
            name = this.name,
            description = this.sport.name,
            source = "",
            subscribed = this.subscribed,
            silent = this.silent
        )
    }
}
