package app.topics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import no.pririno.newsapp.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class ShowNavigationAction(private val viewModel: MyFeedViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /** The launch-block form the Java callers start (the completion is the coroutine's own). */
    constructor(viewModel: MyFeedViewModel, context: Context, completion: Continuation<*>?) : this(viewModel, context)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val token = viewModel.tokenVerifier.authRepository.getToken()
        val isLoggedIn = viewModel.tokenVerifier.requestVerification(token)
        with(viewModel.mainScreen) {
            // A null or false validity takes the login path, the same as an invalid token.
            when(isLoggedIn.valid) {
                true -> {
                    // The feed tab is selected first when another tab is, so the profile opens inside the
                    // feed tab.
                    if(!isMyFeedSelected()){
                        bottomNavigationView.get()?.setSelectedItemId(R.id.menu_feed_gr)
                    }
                    selectedNavHostFragment.value?.navController?.navigate(R.id.profile_fragment, null)
                }
                else -> {
                    startLogin(context)
                }
            }
        }
    }
}

/** The launch block FeedItemClickHandler starts for the "choose topics" button. */
class OpenTopicSelectionJob(viewModel: MyFeedViewModel, context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    private val action = ShowNavigationAction(viewModel, context)

    override suspend fun invoke(scope: CoroutineScope) = action()
}
