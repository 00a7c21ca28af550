package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import app.navigation.MainScreen
import no.pririno.newsapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class ShowNavigationAction(private val viewModel: TopicsViewModel2, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: TopicsViewModel2, context: Context, completion: Continuation<*>?) : this(viewModel, context)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val token = viewModel.loginRepository.tokenStore.getToken()
        val isLoggedIn = viewModel.loginRepository.verifyToken(token)
        with(viewModel.navigation as MainScreen) {
            // A null or false validity takes the login path, the same as an invalid token.
            when(isLoggedIn.valid) {
                true -> {
                    // The feed tab is selected first when no tab is, so the profile opens inside a
                    // selected tab.
                    if(!isTabSelected()){
                        bottomNavigationView.get()?.setSelectedItemId(R.id.menu_feed_gr)
                    }
                    selectedNavHostFragment.value?.navController?.navigate(R.id.profile_fragment, null)
                }
                else -> {
                    showLogin(context)
                }
            }
        }
    }
}

/** Whether a bottom-navigation tab is already selected, as MainScreen names it. */
private fun MainScreen.isTabSelected() = isMyFeedSelected()

/** Sends the user to sign in, as MainScreen names it. */
private fun MainScreen.showLogin(context: Context) = startLogin(context)

/** The launch block FeedItemClickHandler starts for the "choose topics" button. */
class OpenTopicSelectionJob(viewModel: TopicsViewModel2, context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val action = ShowNavigationAction(viewModel, context)

    override suspend fun invoke(scope: CoroutineScope) = action()
}
