package app.topics

import android.content.Context
import app.navigation.MainScreen
import com.google.android.material.bottomnavigation.BottomNavigationView

class ShowNavigationAction(private val viewModel: TopicsViewModel2, private val context: Context) {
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
