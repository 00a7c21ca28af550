/*
 * Loads the server's push topics, both team lists and the user's stored subscriptions, then merges
 * them. Matching push topics are marked subscribed and take the server's silent flag. Other ids
 * set the flags on matching teams, and the non-silent teams from the full list become the chosen
 * football teams. The merged lists replace the state in one write, and syncTopics uploads the
 * result only when the subscription fetch returned a list. The class is the coroutine body that
 * runs it.
 */
package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.datastore.preferences.core.Preferences
import app.core.userPreferencesStore
import app.teams.TeamGroup
import app.teams.TeamItem
import app.topics3.PushTopic
import app.topics3.TopicApiModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import no.pririno.newsapp.logger.events.LogExtrasFactory

internal suspend fun TopicsViewModel.runTopicsSync() {
    // Without a stored uuid there is no user to sync for, so the state is left untouched
    // except that the screen stops showing an upload.
    val uuid: String = this.userSettings.context.userPreferencesStore
        .data
        .map(
            transform = { prefs: Preferences ->
                prefs[this.userSettings.uuidKey]
            },
        ).first()
        ?: return stopUploading()
    // A missing token takes the same early exit as a missing uuid, so nothing is fetched.
    val token: String = this.authRepository.getToken()
        ?: return stopUploading()
    // Each API topic becomes a PushTopic that keeps the API's own subscribed and silent values
    // until the user's subscriptions overwrite them below.
    val fireBaseTopics: List<PushTopic> = this.topicsApiClient.fetchAllTopics().map { topic: TopicApiModel ->
        PushTopic(
            topic.id,
            topic.name,
            topic.description,
            topic.source,
            topic.subscribed,
            topic.silent,
        )
    }
    // The same "trakto" argument is passed to the subscription fetch and to syncTopics' upload,
    // while the null call loads every team group.
    val local: List<TeamGroup> = this.teamsClient.fetchTeams("trakto")
    val allTeamGroups: List<TeamGroup> = this.teamsClient.fetchTeams(null)
    val subscribedTeams: List<TopicApiModel>? = this.topicsClient.fetchTopics("trakto", uuid, token)
    val chosenFootballTeams = mutableListOf<TeamItem>()
    // A null result skips the merge, leaves chosenFootballTeams empty, and also skips the upload
    // at the end.
    subscribedTeams?.forEach { user: TopicApiModel ->
        if (!user.subscribed) {
            // An entry that comes back unsubscribed is only logged; it is still merged like any
            // other entry.
            logger.track(
                eventId =
                    "ERROR_SUBSCRIBED_TOPIC_WITHOUT_SUBSCRIBE",
                systemLogInfo =
                    LogExtrasFactory.ofSystem(
                        extras =
                            mapOf(
                                kotlin.Pair(
                                    "topic",
                                    user.id,
                                ),
                            ),
                    ),
            )
        }
        // The PushTopic objects are changed in place, so the list put into state carries these
        // flags. A hit always sets subscribed to true, whatever the entry says.
        if (fireBaseTopics.find { topic: PushTopic ->
                topic.id == user.id
            } != null) {
            fireBaseTopics.find { topic1: PushTopic ->
                topic1.id == user.id
            }!!.subscribed = true
            fireBaseTopics.find { topic2: PushTopic ->
                topic2.id == user.id
            }!!.silent = user.silent
        } else {
            // Topics that are not push topics are looked up among the teams
            val localTeam: TeamItem? = local
                .asSequence()
                .flatMap { group: TeamGroup ->
                    group.teams.asSequence()
                }.find { team: TeamItem ->
                    team.id == user.id
                }
            // For a local team, subscribed is set to the inverse of the entry's silent flag. For
            // example, silent=true gives subscribed=false.
            if (localTeam != null) {
                localTeam.silent = user.silent
                localTeam.subscribed = !user.silent
            }
            val team: TeamItem? = allTeamGroups
                .asSequence()
                .flatMap { group2: TeamGroup ->
                    group2.teams.asSequence()
                }.find { team2: TeamItem ->
                    team2.id == user.id
                }
            // Teams in the full list get the same flags, but only non-silent ones are added. For
            // example, silent=false leads to subscribed=true and the team is added to
            // chosenFootballTeams.
            if (team != null) {
                team.silent = user.silent
                team.subscribed = !user.silent
                if (!team.silent) {
                    chosenFootballTeams.add(team)
                }
            }
        }
    }
    // Handball and ice hockey fields are copied from the current state unchanged. Only the topics
    // and football lists are replaced.
    val syncedState = this.getState()
        .copy(
            isUploading = false,
            topics = fireBaseTopics,
            chosenFootballTeams = chosenFootballTeams,
            localFootballLeagues = local,
            allFootballLeagues = allTeamGroups,
        )
    this.state.value = syncedState
    // The upload's result is not checked here.
    if (subscribedTeams != null) this.syncTopics()
}

/**
 * Used by the early returns so the screen never stays stuck showing an upload.
 */
private fun TopicsViewModel.stopUploading() {
    state.value = getState().copy(isUploading = false)
}

/** The launch block TopicsSettingsCoroutine starts: runTopicsSync() on the view model. */
class TopicsSyncContinuation(
    private val viewModel: TopicsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runTopicsSync()
}
