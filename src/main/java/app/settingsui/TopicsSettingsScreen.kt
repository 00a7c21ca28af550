@file:JvmName("TopicsSettingsScreen")

package app.settingsui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.topics.SportType
import app.topics.TopicToggleHandler
import app.topics.TopicsPage
import app.topics.TopicsViewModel

/** The topic settings screen: the view model's state shown by TopicsPage, starting on the ALL tab. */
@Composable
fun render(onSubscribe: TopicToggleHandler, onSilent: TopicToggleHandler, viewModel: TopicsViewModel) {
    val selectedTab = remember { mutableStateOf(SportType.ALL) }
    val state = viewModel.getState()
    Scaffold { padding ->
        TopicsPage(state, selectedTab, onSubscribe, onSilent, viewModel).invoke(padding, currentComposer, 0)
    }
}
