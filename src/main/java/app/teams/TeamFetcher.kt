package app.teams

import android.util.Log
import kotlinx.coroutines.CancellationException
import app.database.ApiCall
import football.FootballTeamsQuery
import mapper.mapToTeamGroup
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.Optional.Absent

/**
 * This class fetches football teams from the backend and then maps the data to UI models.
 *
 * It takes as a constructor the client used to run the teams query.
 */
class TeamFetcher(private val client: ApolloClient) {
    /**
     * Fetches football teams based on the given scoreSite.
     *
     * @param scoreSite The name of the score site.
     *                  If null, no value is passed for it in the query.
     * @return A list of UI-friendly football team data or empty list if the API data is empty in the
     * fetched data or the request fails.
     */
    suspend fun fetchTeams(
        scoreSite: String?,
    ): List<TeamGroup> {
        // Any exception but cancellation from building the query, executing it or mapping is swallowed here, so
        // callers cannot tell a failed request from a backend that returned no leagues.
        return try {
            // A null scoreSite sends Absent rather than a Present wrapping null or
            // an empty string.
            val query = FootballTeamsQuery(
                scoreSite?.let { Present(it) }
                    ?: Absent)

            val request = ApiCall(client, query)
            val response = request.execute()

            // Missing data, teams or leagues at any level all collapse to an empty list instead of
            // throwing.
            val footballTeams = response.data?.footballTeams?.leagues
            footballTeams?.map { mapToTeamGroup(it) }
            ?: emptyList()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("getTeamsError", "The application encountered an error fetching the teams: ${e.message}")
            emptyList()
        }
    }

}
