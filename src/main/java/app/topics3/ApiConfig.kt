package app.topics3

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * The addresses of the app's servers. The app's own hosts are the defaults; setting the system
 * property `newsapp.server` (e.g. `http://127.0.0.1:8080`) sends every request to that one server
 * instead, each keeping its path (used by tests and the start command with the local stand-ins).
 */
class ApiConfig {
    companion object {
        const val SERVER_PROPERTY = "newsapp.server"
        const val TOPICS_API_URL = "https://api.newsdesk.example/topics/v1/"
        const val GRAPHQL_URL = "https://graphql.newsdesk.example/graphql"
        const val AUTH_API_URL = "https://auth.newsapp.example/api/"

        /** The given default address, moved to the server of `newsapp.server` when that is set. */
        @JvmStatic
        fun url(defaultUrl: String): String {
            // Without the property, every default address is returned unchanged.
            val server = System.getProperty(SERVER_PROPERTY) ?: return defaultUrl
            return server.trimEnd('/') + defaultUrl.toHttpUrl().encodedPath
        }
    }
}
