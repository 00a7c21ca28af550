package no.pririno.newsapp.fcm

import android.content.Context
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.core.UserSettings
import app.core.userPreferencesStore
import auth.AuthRepository
import graphql.GraphQLServer
import images.ImageServer
import kotlinx.coroutines.runBlocking
import news.NewsServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import signin.SignInServer
import java.time.Duration

/** The stand-in servers and sign-in state the push and settings tests share. */
object PushTestSupport {
    /**
     * Started once, when the object is first used, and shared by every test class in the run.
     */
    val graphQL: GraphQLServer = GraphQLServer.start()
    val news: NewsServer = NewsServer.start()
    val images: ImageServer = ImageServer.start()

    /** News and GraphQL servers holding the same three topics; GraphQL also the sample leagues. */
    fun seedServers() {
        graphQL.seedSample()
        // Cleared first, so topics a test added, such as "e1", do not reach the next test.
        news.clear()
        listOf(
            NewsServer.Topic("t-football", "Football", "Football news", "tag"),
            NewsServer.Topic("t-politics", "Politics", "Local politics", "tag"),
            NewsServer.Topic("t-weather", "Weather", null, "tag"),
        ).forEach { news.addTopic(it) }
        images.seedSample()
    }

    /** Signs the user in at the sign-in stand-in and stores uuid and token where the app keeps them after log-in. */
    fun signIn(context: Context, uuid: String, token: String) {
        SignInServer.start().addSession(uuid, token)
        context.getSharedPreferences("newsapp_session", Context.MODE_PRIVATE).edit()
            .putString(AuthRepository.TOKEN_KEY, token).commit()
        runBlocking { context.userPreferencesStore.edit { it[UserSettings(context).uuidKey] = uuid } }
    }

    /** Runs the main looper (and the clock) until the condition holds, while background work goes on. */
    fun await(what: String, condition: () -> Boolean) {
        // Up to 300 rounds of 20 ms on the looper clock plus 20 ms of real sleep: about 6 s before
        // the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // idleFor only moves the looper's clock; the sleep gives background threads real time.
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }
}
